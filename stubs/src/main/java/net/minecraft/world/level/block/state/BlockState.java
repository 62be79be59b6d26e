// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_204336_(net.minecraft.tags.TagKey<Block> tag) {
        return tag.contains(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block));
    }

    public boolean m_280296_() {
        return !m_60795_();
    }

    public float m_60800_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) {
        return 1.0F;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }
}
