// Stand-in for the game's path: here one straight step toward the goal.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Path(BlockPos next) {
    public BlockPos m_77400_() {
        return next;
    }
}
