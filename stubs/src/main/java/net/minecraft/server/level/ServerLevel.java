// Stand-in for the game's server level: ticks its entities and keeps the saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) {
        super(false, new Level.State());
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public Iterable<Entity> m_8583_() {
        return new ArrayList<>(entities());
    }

    /**
     * A new manager is built on every call, unlike the game, which returns the server's single
     * shared manager.
     */
    public StructureTemplateManager m_215082_() {
        return new StructureTemplateManager();
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> m_6907_() {
        return (List<ServerPlayer>) (List<?>) state.players;
    }

    /**
     * Nothing is sent and count comes back unchanged, unlike the game, which sends to nearby
     * players and returns how many received it.
     */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        state.gameTime++;
        for (Entity e : new ArrayList<>(entities()))
            if (!e.m_213877_())
                e.m_8119_();
        for (Player p : new ArrayList<>(state.players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            p.m_8119_();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
