package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Quest 3's time is over: the task 3 ending screen counts the quests not done; all three missed
 * takes the unsafe sequence.
 */
public class Task3EndProcedure {
	public static void execute(LevelAccessor world) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		vars.QuestState = 7;
		vars.TaskDialogue = true;
		vars.syncData(world);
		int failureCount = (vars.quest1 ? 0 : 1) + (vars.quest2 ? 0 : 1) + (vars.quest3 ? 0 : 1);
		SafeMetaEffects.showTask3EndingScreen(failureCount < 3, failureCount);
	}
}
