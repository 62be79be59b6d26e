/*
 * Opens a notepad note once, driven from each player's end-of-tick on the server side. Third marks
 * the stage as due and ThirdMsgShown guards against repeats; both are synced after the note opens.
 */
package net.mcreator.insidethesystem.procedures;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Pain stage 3: a note for the entity's player, shown once.
 */
@Mod.EventBusSubscriber
public class ThirdProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the logical server runs it, so client-side player ticks never touch the shared
		// variables.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			execute(event.player.m_9236_(), event.player);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
		// A non-player entity leaves all the flags untouched.
		if (!vars.Third || vars.ThirdMsgShown || !(entity instanceof Player))
			return;
		vars.ThirdMsgShown = true;
		SafeMetaEffects.showNotepad("note.txt", "I waited for you.\nYou did not come back.\nI am still here.");
		vars.Third = false;
		vars.syncData(world);
	}
}
