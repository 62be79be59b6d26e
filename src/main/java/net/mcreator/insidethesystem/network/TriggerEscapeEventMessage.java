/*
 * An empty client request sent when the player escapes from the pause menu. On the server thread,
 * it sets FirstEscapeTriggered in the shared world data, syncs that to every client, and then
 * plays the knock effect. The handler doesn't check the flag first.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TriggerEscapeEventMessage {
	public TriggerEscapeEventMessage() {
	}

	public TriggerEscapeEventMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(TriggerEscapeEventMessage message, FriendlyByteBuf buffer) {
	}

	/**
	 * The escape from the pause menu happens once: the server remembers it and knocks.
	 */
	public static void handler(TriggerEscapeEventMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The world data is changed on the main server thread rather than the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(player.m_9236_());
			vars.FirstEscapeTriggered = true;
			// syncData marks the flag for saving and broadcasts it before the knock effect is
			// started.
			vars.syncData(player.m_9236_());
			// The knock effect is passed null rather than the sending player.
			SafeMetaEffects.showKnockAnimation(null);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(TriggerEscapeEventMessage.class, TriggerEscapeEventMessage::buffer, TriggerEscapeEventMessage::new, TriggerEscapeEventMessage::handler);
	}
}
