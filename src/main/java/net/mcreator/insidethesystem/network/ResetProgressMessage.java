/*
 * An empty client request that resets the global progression. The server then answers the sender
 * with the reset unlocked list in a SyncProgressionMessage, so that client's view matches at once.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.GlobalProgression;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ResetProgressMessage {
	public ResetProgressMessage() {
	}

	public ResetProgressMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(ResetProgressMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(ResetProgressMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			// reset takes no player or world argument. Only the sender is sent the new list; other
			// connected clients get no update from this handler.
			GlobalProgression.reset();
			// The list is read after the reset, so it reflects whatever the reset left unlocked.
			InsideTheSystemMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SyncProgressionMessage(GlobalProgression.getUnlockedNodes()));
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(ResetProgressMessage.class, ResetProgressMessage::buffer, ResetProgressMessage::new, ResetProgressMessage::handler);
	}
}
