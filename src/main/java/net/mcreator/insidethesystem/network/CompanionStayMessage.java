/*
 * Lets a client switch a CoolPlayer303 companion, found by its entity id, in or out of stay mode.
 * The change is applied on the server thread. The packet is an int id followed by a boolean.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CompanionStayMessage {
	private final int entityId;
	private final boolean stay;

	/**
	 * Reads in the same order buffer writes: the int id first, then the boolean.
	 */
	public CompanionStayMessage(FriendlyByteBuf buffer) {
		this.entityId = buffer.readInt();
		this.stay = buffer.readBoolean();
	}

	public CompanionStayMessage(int entityId, boolean stay) {
		this.entityId = entityId;
		this.stay = stay;
	}

	public static void buffer(CompanionStayMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.entityId);
		buffer.writeBoolean(message.stay);
	}

	public static void handler(CompanionStayMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// The id is looked up in the sender's own level. An id with no entity, or one that
			// belongs to another entity type, fails the instanceof check and the packet has no
			// effect.
			if (player != null && player.m_9236_().m_6815_(message.entityId) instanceof CoolPlayer303Entity companion) {
				companion.setStayMode(message.stay);
				// Only entering stay mode also stops the companion's current navigation. Leaving
				// it just flips the flag.
				if (message.stay)
					companion.m_21573_().m_26573_();
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(CompanionStayMessage.class, CompanionStayMessage::buffer, CompanionStayMessage::new, CompanionStayMessage::handler);
	}
}
