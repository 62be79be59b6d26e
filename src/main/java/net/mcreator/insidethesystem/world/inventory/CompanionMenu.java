/*
 * Builds the container behind a companion's inventory screen. The companion's 24 handler slots
 * become menu indices 0–23, the player's 27 main slots become 24–50 and the 9 hot bar slots become
 * 51–59. The companion is found through an entity id read from the open buffer. Stay mode and
 * validity read through to that entity.
 */
package net.mcreator.insidethesystem.world.inventory;

import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.init.InsideTheSystemModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The companion's 24 slots (18 storage, head, chest, legs, feet, main hand, offhand), then the
 * player's inventory and hot bar.
 */
public class CompanionMenu extends AbstractContainerMenu {
	private static final int COMPANION_SLOTS = 24;
	public final Level world;
	public final Player entity;
	public final CoolPlayer303Entity companion;
	public final boolean isAiko;

	public CompanionMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(InsideTheSystemModMenus.COMPANION.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// With no buffer, or an id that does not belong to a CoolPlayer303, the companion stays
		// null.
		Entity found = extraData != null ? this.world.m_6815_(extraData.readInt()) : null;
		this.companion = found instanceof CoolPlayer303Entity _companion ? _companion : null;
		this.isAiko = this.companion instanceof AikoCompanionEntity;
		// Without a companion, a new empty 24-slot handler keeps the slot indices the same, so the
		// layout never depends on the lookup.
		ItemStackHandler handler = this.companion != null ? this.companion.inventory : new ItemStackHandler(COMPANION_SLOTS);
		for (int si = 0; si < 2; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new SlotItemHandler(handler, sj + si * 9, 8 + sj * 18, 26 + si * 18));
		for (int si = 0; si < 4; ++si)
			this.m_38897_(new SlotItemHandler(handler, 18 + si, 185, 26 + si * 18));
		this.m_38897_(new SlotItemHandler(handler, 22, 205, 26));
		this.m_38897_(new SlotItemHandler(handler, 23, 205, 44));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	public boolean isStayMode() {
		return this.companion != null && this.companion.isStayMode();
	}

	public void setStayMode(boolean stay) {
		if (this.companion != null)
			this.companion.setStayMode(stay);
	}

	@Override
	public boolean m_6875_(Player player) {
		// With no companion the menu stays open; otherwise it stays valid only while the companion
		// is alive.
		return this.companion == null || this.companion.m_6084_();
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack itemstack1 = slot.m_7993_();
		ItemStack itemstack = itemstack1.m_41777_();
		// Companion stacks go into the player range filled from the last slot, so hot bar slot 8
		// is tried first. Player stacks fill companion slots 0–23 from the front.
		if (index < COMPANION_SLOTS) {
			if (!this.m_38903_(itemstack1, COMPANION_SLOTS, this.f_38839_.size(), true))
				return ItemStack.f_41583_;
		} else if (!this.m_38903_(itemstack1, 0, COMPANION_SLOTS, false)) {
			return ItemStack.f_41583_;
		}
		slot.m_5852_(itemstack1.m_41619_() ? ItemStack.f_41583_ : itemstack1);
		return itemstack;
	}
}
