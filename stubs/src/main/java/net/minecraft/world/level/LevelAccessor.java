// Stand-in for the game's level accessor.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
    boolean m_5776_();

    MinecraftServer m_7654_();

    List<? extends Player> m_6907_();

    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_7967_(Entity entity);

    <T extends Entity> List<T> m_45976_(Class<T> type, AABB area);
}
