/*
 * Carries a tips-screen button press from client to server: a button id and a block position, sent
 * as four ints in that order. The handler runs the button action on the server thread, and only
 * for packets sent by a player.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of a tips screen; the second and third tips screens send the same message under their
 * own types.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TipsOpen1ButtonMessage {
	private final int buttonID, x, y, z;

	public TipsOpen1ButtonMessage(FriendlyByteBuf buffer) {
		// Java evaluates arguments left to right, so the reads happen in the order button, x, y,
		// z, matching buffer.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public TipsOpen1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TipsOpen1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TipsOpen1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A null sender means the packet arrived on the client, where it is ignored.
			if (context.getSender() != null)
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Button 0 is the exit: it closes the player's tips screen.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every button id other than 0 does nothing.
		if (buttonID == 0)
			entity.m_6915_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Each type is registered separately with its own decoder, so the decoded object has the
		// right subclass. The shared encoder and handler accept it through the parent type. A new
		// tips screen's packet needs its own line here.
		InsideTheSystemMod.addNetworkMessage(TipsOpen1ButtonMessage.class, TipsOpen1ButtonMessage::buffer, TipsOpen1ButtonMessage::new, TipsOpen1ButtonMessage::handler);
		InsideTheSystemMod.addNetworkMessage(TipsOpen2ButtonMessage.class, TipsOpen1ButtonMessage::buffer, TipsOpen2ButtonMessage::new, TipsOpen1ButtonMessage::handler);
		InsideTheSystemMod.addNetworkMessage(TipsOpen3ButtonMessage.class, TipsOpen1ButtonMessage::buffer, TipsOpen3ButtonMessage::new, TipsOpen1ButtonMessage::handler);
	}
}
