/*
 * Empty client request to open the companion menu. On the server thread, the handler picks which
 * living CoolPlayer303 in the sender's level answers. A companion the sender owns wins; otherwise
 * the nearest one is used.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenCompanionGuiMessage {
	public OpenCompanionGuiMessage() {
	}

	public OpenCompanionGuiMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(OpenCompanionGuiMessage message, FriendlyByteBuf buffer) {
	}

	public static void handler(OpenCompanionGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			CoolPlayer303Entity companion = null;
			// Scans every entity loaded in the sender's level.
			for (Entity e : player.m_9236_().m_8583_()) {
				// Dead companions are skipped, so one that is being removed is never chosen.
				if (e instanceof CoolPlayer303Entity c && c.m_6084_()) {
					// An owned companion wins at once and ends the scan. Until one turns up, the
					// nearest unowned companion so far is kept by squared distance. For example,
					// unowned companions at 9 and 4 followed by an owned one at 100 give the owned
					// one, but the one at 4 is kept if no owned one follows.
					if (c.getOwnerUUID().filter(player.m_20148_()::equals).isPresent()) {
						companion = c;
						break;
					}
					if (companion == null || c.m_20280_(player) < companion.m_20280_(player))
						companion = c;
				}
			}
			// If the level has no living companion, nothing opens and the client gets no reply.
			if (companion != null)
				companion.openCompanionMenu(player);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(OpenCompanionGuiMessage.class, OpenCompanionGuiMessage::buffer, OpenCompanionGuiMessage::new, OpenCompanionGuiMessage::handler);
	}
}
