// Stand-in for the integrated server: one overworld, its player list and a queue of work run each tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList(this);
    private final List<Runnable> queue = new ArrayList<>();
    public final com.mojang.brigadier.CommandDispatcher<net.minecraft.commands.CommandSourceStack> commands = new com.mojang.brigadier.CommandDispatcher<>();

    public ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public synchronized void execute(Runnable task) {
        queue.add(task);
    }

    public void runQueued() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        tasks.forEach(Runnable::run);
    }

    public void tick() {
        runQueued();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
