// Stand-in for the game's biome generation settings.
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings f_47777_ = new BiomeGenerationSettings();
}
