/*
 * An item that, when used on the server, opens one of three tips menus. The menu is chosen from
 * the world-wide quest flags. The client side just returns the parent's result and opens nothing
 * itself. The server's open request makes the player's client show the matching screen.
 */
package net.mcreator.insidethesystem.item;

import io.netty.buffer.Unpooled;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.world.inventory.TipsOpen1Menu;
import net.mcreator.insidethesystem.world.inventory.TipsOpen2Menu;
import net.mcreator.insidethesystem.world.inventory.TipsOpen3Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the tips of the quest in play: the first until quest 1 is done, then the second, then the
 * third.
 */
public class TipsItem extends Item {
	public TipsItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the server opens screens; NetworkHooks.openScreen tells that player's client which
		// menu to build.
		if (entity instanceof ServerPlayer _ent) {
			InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(world);
			// The player's block position is written into the buffer the server-side menu gets,
			// and is also passed to openScreen as the client's extra data, so both sides build the
			// menu at the same position.
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Tips");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf _buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos);
					// vars is read when the menu is built, not when the item is used. The cases
					// are: quest1 false gives tips 1 whatever quest2 is; quest1 true and quest2
					// false gives tips 2; both true gives tips 3.
					if (!vars.quest1)
						return new TipsOpen1Menu(id, inventory, _buf);
					return vars.quest2 ? new TipsOpen3Menu(id, inventory, _buf) : new TipsOpen2Menu(id, inventory, _buf);
				}
			}, _bpos);
		}
		return ar;
	}
}
