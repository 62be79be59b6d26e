/*
 * Works only in a server level and does nothing elsewhere. It sets eventfollover, syncs it and
 * unlocks Ending_E after the swap.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ending E: every CoolPlayer303 turns into an angry one where it stood.
 */
public class CoolPlayerDestroyProcedure {
	public static void execute(LevelAccessor world) {
		if (!(world instanceof ServerLevel _level))
			return;
		for (Entity e : _level.m_8583_()) {
			if (e instanceof CoolPlayer303Entity companion) {
				Entity angry = InsideTheSystemModEntities.ANGRY_COOL_PLAYER_303.get().m_20615_(_level);
				// The position and rotation are copied before the companion is discarded, so the
				// angry one takes its exact place.
				angry.m_7678_(companion.m_20185_(), companion.m_20186_(), companion.m_20189_(), companion.m_146908_(), companion.m_146909_());
				companion.m_146870_();
				_level.m_7967_(angry);
			}
		}
		// The flag is set and Ending_E unlocked even when the level had no companion to replace.
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		vars.eventfollover = true;
		vars.syncData(world);
		GlobalProgressManager.unlockEnding("Ending_E");
	}
}
