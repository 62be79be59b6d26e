// Stand-in for the client's own player, living in the client level.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import standin.Console;

public class LocalPlayer extends Player {
    /** The client's player shares the server player's inventory: one process plays both sides. */
    public LocalPlayer(ClientLevel level, Player serverPlayer) {
        super(level, "Player", serverPlayer.m_150109_());
    }

    @Override
    public ClientLevel m_9236_() {
        return (ClientLevel) super.m_9236_();
    }

    @Override
    public void m_6915_() {
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
    }

    public boolean m_7500_() {
        return false;
    }

    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Console.print("sound", sound.m_11660_().toString());
    }
}
