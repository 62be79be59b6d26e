/*
 * Carries the list of unlocked progression node ids to a client, which stores it through
 * GlobalProgression.setClientNodes. The wire format is an int count followed by that many strings.
 */
package net.mcreator.insidethesystem.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.GlobalProgression;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SyncProgressionMessage {
	private final List<String> nodes;

	/**
	 * For example, the list [A, B] is read as 2, then A, then B. A count of zero or less gives an
	 * empty list.
	 */
	public SyncProgressionMessage(FriendlyByteBuf buffer) {
		this.nodes = new ArrayList<>();
		for (int i = buffer.readInt(); i > 0; i--)
			this.nodes.add(buffer.m_130277_());
	}

	public SyncProgressionMessage(Collection<String> nodes) {
		// Copies the given collection, so later changes to the source don't change what is sent.
		this.nodes = new ArrayList<>(nodes);
	}

	public static void buffer(SyncProgressionMessage message, FriendlyByteBuf buffer) {
		// The count comes first so the decoder knows how many strings to read.
		buffer.writeInt(message.nodes.size());
		for (String id : message.nodes)
			buffer.m_130070_(id);
	}

	public static void handler(SyncProgressionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The node list is applied on the receiving side's main thread, replacing the previous
		// client list through setClientNodes.
		context.enqueueWork(() -> GlobalProgression.setClientNodes(message.nodes));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(SyncProgressionMessage.class, SyncProgressionMessage::buffer, SyncProgressionMessage::new, SyncProgressionMessage::handler);
	}
}
