/*
 * Tips button packet for the second screen; a separate type that shares TipsOpen1ButtonMessage's
 * wire format and handler.
 */
package net.mcreator.insidethesystem.network;

import net.minecraft.network.FriendlyByteBuf;

public class TipsOpen2ButtonMessage extends TipsOpen1ButtonMessage {
	public TipsOpen2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public TipsOpen2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}
}
