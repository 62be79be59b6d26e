// Stand-in for the server side of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import standin.Console;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Only title and subtitle packets show, printed as text; every other packet is dropped, where
     * the game sends each one.
     */
    public void m_9829_(Packet<?> packet) {
        if (packet instanceof ClientboundSetTitleTextPacket title)
            Console.print("title", title.text().getString());
        else if (packet instanceof ClientboundSetSubtitleTextPacket subtitle)
            Console.print("subtitle", subtitle.text().getString());
    }

    public void m_9942_(Component reason) {
        Console.print("kick", reason.getString());
        player.m_9236_().m_7654_().execute(() -> player.m_9236_().players().remove(player));
    }
}
