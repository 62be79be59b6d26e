// Stand-in for the player's inventory: 36 stacks, the hot bar first (slot 0 is held).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    public final List<ItemStack> f_35974_;
    public int f_35977_;

    public Inventory(Player player) {
        this(player, new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_)));
    }

    /** An inventory over another's stacks: the client's player sees the server player's items. */
    public Inventory(Player player, List<ItemStack> items) {
        this.f_35978_ = player;
        this.f_35974_ = items;
    }

    @Override
    public int m_6643_() {
        return f_35974_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }
}
