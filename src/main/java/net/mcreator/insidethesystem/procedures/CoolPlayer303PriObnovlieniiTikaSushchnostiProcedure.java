/*
 * On each server call with an entity, sets firstSpawnDone once. Later calls find it already true
 * and skip saving and broadcasting.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CoolPlayer303PriObnovlieniiTikaSushchnostiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		if (!vars.firstSpawnDone) {
			vars.firstSpawnDone = true;
			vars.syncData(world);
		}
	}
}
