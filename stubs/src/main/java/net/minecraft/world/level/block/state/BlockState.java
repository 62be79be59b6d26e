// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(ForgeRegistries.BLOCKS.getKey(block));
    }

    public boolean m_280296_() {
        return !m_60795_();
    }

    /**
     * Every block here has hardness 1, air included; the game uses each block's own value.
     */
    public float m_60800_(Level level, BlockPos pos) {
        return 1.0F;
    }

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }
}
