package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Quest 2's time is over: the game window flees on the client.
 */
public class TaskEnd2Procedure {
	public static void execute(LevelAccessor world) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		vars.QuestState = 5;
		vars.TaskDialogue = true;
		vars.Quest2WindowFlee = true;
		vars.syncData(world);
	}
}
