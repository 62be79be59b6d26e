/*
 * Ends quest 1: the state moves to 3 with dialogue queued and synced, then a glitch sound plays at
 * x y z and the smiley drawing opens.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Quest 1's time is over: the smiley drawing shows with a sound at x y z.
 */
public class Task1EndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		// The state is stored before the effects run; 3 is odd, so QuestTimer stops counting from
		// the next tick.
		vars.QuestState = 3;
		vars.TaskDialogue = true;
		vars.syncData(world);
		// The sound needs a Level; a bare LevelAccessor gets only the drawing.
		if (world instanceof Level _level)
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), InsideTheSystemModSounds.GLITCH.get(), SoundSource.NEUTRAL, 1, 1);
		SafeMetaEffects.showSmileyDrawing();
	}
}
