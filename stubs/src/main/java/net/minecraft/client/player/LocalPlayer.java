// Stand-in for the client's own player, living in the client level.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import standin.Console;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public ClientLevel m_9236_() {
        return (ClientLevel) super.m_9236_();
    }

    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        Console.print("sound", sound.m_11660_().toString());
    }
}
