// Stand-in for the integrated server: one overworld, its player list and a queue of work run each tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer extends BlockableEventLoop {
    /**
     * Only one level exists in this stub, whereas the game's server holds a level for each
     * dimension.
     */
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList(this);
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public void tick() {
        runQueued();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
