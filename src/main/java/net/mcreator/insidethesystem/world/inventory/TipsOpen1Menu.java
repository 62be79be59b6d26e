/*
 * The ConfigMenuMenu behaviour, registered under the first tips menu type.
 */
package net.mcreator.insidethesystem.world.inventory;

import java.util.HashMap;

import net.mcreator.insidethesystem.init.InsideTheSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TipsOpen1Menu extends ConfigMenuMenu {
	/**
	 * Hides the parent's guistate, so this map is separate from ConfigMenuMenu.guistate.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TipsOpen1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(InsideTheSystemModMenus.TIPS_OPEN_1.get(), id, inv, extraData);
	}
}
