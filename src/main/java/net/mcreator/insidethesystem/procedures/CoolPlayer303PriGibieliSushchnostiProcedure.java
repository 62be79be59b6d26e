/*
 * Called with the companion entity, this sets the angry and first-stage flags in the shared world
 * data on the server, then saves and broadcasts them. Clients and null entities change nothing.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CoolPlayer303PriGibieliSushchnostiProcedure {
	/**
	 * Killing the companion starts the pain path, as the pain1 trigger does.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		vars.Angry = true;
		vars.First = true;
		vars.FirstMsgShown = false;
		// WorldDied is overwritten with 78000, not added to.
		vars.WorldDied = 78000;
		vars.syncData(world);
	}
}
