// Stand-in for the client's sound manager: a played sound is printed.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;
import standin.Console;

public class SoundManager {
    public void m_120367_(SoundInstance sound) {
        Console.print("sound", sound.sound().m_11660_().toString());
    }
}
