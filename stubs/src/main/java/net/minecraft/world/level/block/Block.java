// Stand-in for the game's block: one default state, and the item it drops.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        Item item = ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
        return item != null ? item : Items.f_41852_;
    }
}
