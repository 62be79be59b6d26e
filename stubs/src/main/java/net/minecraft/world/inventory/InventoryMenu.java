// Stand-in for the player's own inventory menu: the 36 inventory slots.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    /**
     * Holds only the 36 storage slots, without the game's crafting, armour and offhand slots.
     */
    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++)
                m_38897_(new Slot(inventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
        for (int i = 0; i < 9; i++)
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack stack = f_38839_.get(index).m_7993_();
        if (index < 27)
            m_38903_(stack, 27, 36, false);
        else
            m_38903_(stack, 0, 27, false);
        return ItemStack.f_41583_;
    }
}
