// Stand-in for the server's player list.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /**
     * This lists only the overworld's players, unlike the game, whose list holds players in every
     * dimension.
     */
    public List<ServerPlayer> m_11314_() {
        return server.m_129783_().m_6907_();
    }

    public void m_240416_(Component message, boolean actionBar) {
        for (ServerPlayer p : List.copyOf(m_11314_()))
            p.m_5661_(message, actionBar);
    }
}
