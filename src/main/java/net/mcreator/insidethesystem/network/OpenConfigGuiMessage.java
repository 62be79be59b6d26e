/*
 * An empty server-to-client packet. It makes the client open the config menu screen itself,
 * building a local ConfigMenuMenu with window id 0 and no extra data. It does not go through the
 * server's menu system. The screen is titled ConfigMenu.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.client.gui.ConfigMenuScreen;
import net.mcreator.insidethesystem.world.inventory.ConfigMenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenConfigGuiMessage {
	public OpenConfigGuiMessage() {
	}

	public OpenConfigGuiMessage(FriendlyByteBuf buffer) {
	}

	public static void buffer(OpenConfigGuiMessage message, FriendlyByteBuf buffer) {
	}

	/**
	 * The client opens the endings screen.
	 */
	public static void handler(OpenConfigGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Opening a screen must happen on the client's main thread, so the work is queued rather
		// than run on the network thread.
		context.enqueueWork(() -> {
			Minecraft mc = Minecraft.m_91087_();
			// A null sender means the packet is being handled on the client. mc.f_91074_ is the
			// local player, and it is null outside a world, in which case nothing opens.
			if (context.getSender() == null && mc.f_91074_ != null)
				mc.m_91152_(new ConfigMenuScreen(new ConfigMenuMenu(0, mc.f_91074_.m_150109_(), null), mc.f_91074_.m_150109_(), Component.m_237113_("ConfigMenu")));
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(OpenConfigGuiMessage.class, OpenConfigGuiMessage::buffer, OpenConfigGuiMessage::new, OpenConfigGuiMessage::handler);
	}
}
