/*
 * Tips button packet for the third screen; a separate type that shares TipsOpen1ButtonMessage's
 * wire format and handler.
 */
package net.mcreator.insidethesystem.network;

import net.minecraft.network.FriendlyByteBuf;

public class TipsOpen3ButtonMessage extends TipsOpen1ButtonMessage {
	public TipsOpen3ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public TipsOpen3ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}
}
