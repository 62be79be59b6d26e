// Stand-in for the game's level: blocks (air where nothing was set), entities, players, game time.
// A client level views the same world state as the server level it mirrors.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import standin.Console;

public abstract class Level implements LevelAccessor {
    public static class State {
        public final Map<BlockPos, BlockState> blocks = new HashMap<>();
        public final List<Entity> entities = new ArrayList<>();
        public final List<Player> players = new ArrayList<>();
        public long gameTime;
    }

    public final boolean f_46443_;
    protected final State state;
    private final DamageSources damageSources = new DamageSources();
    public final RandomSource f_46441_ = new RandomSource();

    protected Level(boolean clientSide, State state) {
        this.f_46443_ = clientSide;
        this.state = state;
    }

    public State state() {
        return state;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    public Entity m_6815_(int id) {
        for (Entity e : entities())
            if (e.m_19879_() == id)
                return e;
        for (Player p : state.players)
            if (p.m_19879_() == id)
                return p;
        return null;
    }

    public List<Player> players() {
        return state.players;
    }

    @Override
    public List<? extends Player> m_6907_() {
        return state.players;
    }

    public long m_46467_() {
        return state.gameTime;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return state.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Flags are ignored, and true always comes back; the game returns false when nothing changed
     * or the position is outside the world.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState blockState, int flags) {
        if (blockState.m_60795_())
            state.blocks.remove(pos);
        else
            state.blocks.put(pos, blockState);
        return true;
    }

    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState old = m_8055_(pos);
        if (old.m_60795_())
            return false;
        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // The drop is one stack of the block's item, where the game rolls the block's loot table
        // instead.
        if (drop && !f_46443_)
            m_7967_(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(old.m_60734_())));
        return true;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        if (entity instanceof Player p)
            state.players.add(p);
        else
            state.entities.add(entity);
        return true;
    }

    public List<Entity> entities() {
        state.entities.removeIf(Entity::m_213877_);
        return state.entities;
    }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        List<Entity> all = new ArrayList<>(entities());
        all.addAll(state.players);
        // Only the entity's position point is tested here; the game matches entities whose
        // bounding box meets the area.
        for (Entity e : all)
            if (type.isInstance(e) && !e.m_213877_() && area.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()))
                found.add(type.cast(e));
        return found;
    }

    public Player m_46003_(UUID uuid) {
        for (Player p : state.players)
            if (p.m_20148_().equals(uuid))
                return p;
        return null;
    }

    /**
     * A negative distance limits the search by its absolute value here, where the game treats it
     * as no limit.
     */
    public Player m_45930_(Entity from, double distance) {
        Player best = null;
        for (Player p : state.players)
            if (from.m_20280_(p) <= distance * distance && (best == null || from.m_20280_(p) < from.m_20280_(best)))
                best = p;
        return best;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (!f_46443_)
            Console.print("sound", sound.m_11660_() + " at " + pos.x() + " " + pos.y() + " " + pos.z());
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
        if (f_46443_)
            Console.print("sound", sound.m_11660_().toString());
    }
}
