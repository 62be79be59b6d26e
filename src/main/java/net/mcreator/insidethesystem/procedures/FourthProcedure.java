/*
 * Shows a blue screen when the Fourth flag is set, then clears the flag and syncs it, so each
 * raise of Fourth gives one screen.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Pain stage 4: the blue screen.
 */
public class FourthProcedure {
	public static void execute(LevelAccessor world) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		if (!vars.Fourth)
			return;
		// The 5 is the screen's length in seconds; the BSOD test shows a length of 1 closing after
		// 20 ticks.
		SafeMetaEffects.showBSOD(5);
		vars.Fourth = false;
		vars.syncData(world);
	}
}
