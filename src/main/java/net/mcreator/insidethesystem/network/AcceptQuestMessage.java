/*
 * An empty client-to-server packet by which a player accepts the quest on offer. The handler
 * checks and advances the shared world quest state on the server thread, then broadcasts it to
 * every client. registerMessage ties the empty encoder, the decoder and the handler together at
 * common setup.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AcceptQuestMessage {
	public AcceptQuestMessage() {
	}

	public AcceptQuestMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(AcceptQuestMessage message, FriendlyByteBuf buffer) {
	}

	/**
	 * With a quest on offer in state 1, 3 or 5, the next quest starts and its timer restarts.
	 */
	public static void handler(AcceptQuestMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// World data is only touched inside enqueueWork, so the change runs on the main server
		// thread rather than the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(player.m_9236_());
			// Accepting moves an offer state to the next even state, for example 3 becomes 4.
			// Clearing CanAcceptQuest means a second copy of the packet fails the check and can't
			// advance the quest twice.
			if (vars.CanAcceptQuest && (vars.QuestState == 1 || vars.QuestState == 3 || vars.QuestState == 5)) {
				vars.QuestState += 1;
				vars.CanAcceptQuest = false;
				vars.QuestTimer = 0;
				// syncData marks the data to be saved and pushes the new state to all clients.
				vars.syncData(player.m_9236_());
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(AcceptQuestMessage.class, AcceptQuestMessage::buffer, AcceptQuestMessage::new, AcceptQuestMessage::handler);
	}
}
