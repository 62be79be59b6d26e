/*
 * Moves the quest line from state 0 to 1 on a server level. It spawns a CoolPlayer303 at x y z
 * only if the level holds none, then marks the first spawn done and queues dialogue.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Skips the opening: the companion comes to x y z unless one is already in the world, and act 2
 * plays next.
 */
public class SkipProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		// Any nonzero QuestState means the opening has already passed, so a second skip changes
		// nothing.
		if (vars.QuestState != 0 || !(world instanceof ServerLevel _level))
			return;
		boolean present = false;
		for (Entity e : _level.m_8583_()) {
			// Subclass instances count as present too, so they also block the spawn.
			if (e instanceof CoolPlayer303Entity)
				present = true;
		}
		if (!present) {
			Entity entityToSpawn = InsideTheSystemModEntities.COOL_PLAYER_303.get().m_20615_(_level);
			entityToSpawn.m_7678_(x, y, z, 0, 0);
			_level.m_7967_(entityToSpawn);
		}
		vars.firstSpawnDone = true;
		vars.QuestState = 1;
		vars.TaskDialogue = true;
		vars.syncData(world);
	}
}
