// Stand-in for the game's server player.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import standin.Console;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name, null);
    }

    @Override
    public ServerLevel m_9236_() {
        return (ServerLevel) super.m_9236_();
    }

    /**
     * Prints the sound id instead of sending a sound packet to the player's client as the game
     * does.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        Console.print("sound", sound.m_11660_().toString());
    }
}
