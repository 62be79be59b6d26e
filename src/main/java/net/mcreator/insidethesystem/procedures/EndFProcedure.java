package net.mcreator.insidethesystem.procedures;

import java.util.Random;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ending F: unlocked for good, and its code is saved and shown.
 */
public class EndFProcedure {
	private static final Random RANDOM = new Random();

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		GlobalProgressManager.unlockEnding("Ending_F");
		SafeMetaEffects.saveEndingCode(world, "Ending_F", String.format("ITS-F-%06d", RANDOM.nextInt(1000000)));
	}
}
