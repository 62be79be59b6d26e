/*
 * Adds one to QuestTimer at the end of each server level tick while QuestState is positive and
 * even, and syncs the counter every time it moves.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts the active quest's ticks: a positive, even QuestState is a quest in play.
 */
@Mod.EventBusSubscriber
public class QuestTimerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel world) {
			InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
			// Odd states sit between quests: skipping the opening sets 1, and quest ends set 3, 5
			// and 7. Accepting task 1 sets 2. State 0 never counts.
			if (vars.QuestState > 0 && vars.QuestState % 2 == 0) {
				vars.QuestTimer += 1;
				vars.syncData(world);
			}
		}
	}
}
