/*
 * Kicks every player with one message when Died is set, checked at the end of each server level
 * tick. DiedPayloadExecuted makes this a one-time event.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The pain path's end: every player is kicked, once.
 */
@Mod.EventBusSubscriber
public class WaitForMeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel)
			execute(event.level);
	}

	public static void execute(LevelAccessor world) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		if (!vars.Died || vars.DiedPayloadExecuted)
			return;
		// The flags are changed and synced before the kick, so the stored state already records
		// the run when players drop, and later ticks return early.
		vars.DiedPayloadExecuted = true;
		vars.Died = false;
		vars.syncData(world);
		SafeMetaEffects.kickAllPlayers(world, "Wait for me.");
	}
}
