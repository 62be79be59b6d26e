package net.mcreator.insidethesystem.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * A fake command window that lists made-up local addresses for the players; nothing is looked up.
 */
public class SafeIpProcedure {
	private static final Random RANDOM = new Random();

	public static void execute(LevelAccessor world) {
		List<String> lines = new ArrayList<>();
		lines.add("C:\\Users\\player> netstat -players");
		for (Player player : world.m_6907_())
			lines.add(player.m_5446_().getString() + "    192.168." + RANDOM.nextInt(256) + "." + (2 + RANDOM.nextInt(253)));
		lines.add("I know where you are.");
		SafeMetaEffects.showTerminal(lines);
	}
}
