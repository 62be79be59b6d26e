/*
 * Carries a translation key from the client when the player asks the companion a question. The
 * server answers by queuing a dialogue line spoken as CoolPlayer303 in the player's level. The key
 * is the packet's only content, written and read as a single string.
 */
package net.mcreator.insidethesystem.network;

import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.DialogueQueue;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AskQuestionMessage {
	/**
	 * Question key sent by the client; it is decoded and encoded as one string, in the same
	 * position on both sides.
	 */
	private final String key;

	public AskQuestionMessage(FriendlyByteBuf buffer) {
		this.key = buffer.m_130277_();
	}

	public AskQuestionMessage(String key) {
		this.key = key;
	}

	public static void buffer(AskQuestionMessage message, FriendlyByteBuf buffer) {
		buffer.m_130070_(message.key);
	}

	/**
	 * The answer to its.gui.companion.question.qN is its.gui.companion.answer.qN.
	 */
	public static void handler(AskQuestionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// Keys without the question prefix are dropped, so a packet can only lead to answer
			// lines. String.replace swaps every occurrence of .question., not just the first.
			if (player != null && message.key.startsWith("its.gui.companion.question."))
				DialogueQueue.create(player.m_9236_()).say(20, "CoolPlayer303", message.key.replace(".question.", ".answer.")).start();
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InsideTheSystemMod.addNetworkMessage(AskQuestionMessage.class, AskQuestionMessage::buffer, AskQuestionMessage::new, AskQuestionMessage::handler);
	}
}
