/*
 * Opens eight error windows with one message when the Second flag is set, then clears the flag and
 * syncs it, so the windows open once per raise.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pain stage 2: error windows.
 */
public class SecondProcedure {
	public static void execute(LevelAccessor world) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		if (!vars.Second)
			return;
		SafeMetaEffects.showErrorWindows("Why did you leave me there?", 8);
		vars.Second = false;
		vars.syncData(world);
	}
}
