/*
 * Records a finished quest. Target states 2, 4 and 6 set quest1, quest2 or quest3, add 10 to
 * AikoTrust and move QuestState one step on (4 becomes 5), then sync the map variables.
 */
package net.mcreator.insidethesystem.core;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.level.Level;

/**
 * Quest hand-ins: target states 2, 4 and 6 are quests 1, 2 and 3.
 */
public class AikoTrustManager {
	private static final double TASK_TRUST = 10;

	public static void handleTaskSuccess(Level world, double targetState) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		if (targetState == 2) {
			vars.quest1 = true;
		} else if (targetState == 4) {
			vars.quest2 = true;
		} else if (targetState == 6) {
			vars.quest3 = true;
		} else {
			return;
		}
		vars.AikoTrust += TASK_TRUST;
		vars.QuestState = targetState + 1;
		// Target 6 leaves CanAcceptQuest unchanged; any other target has already returned above.
		if (targetState < 6)
			vars.CanAcceptQuest = true;
		vars.syncData(world);
	}
}
