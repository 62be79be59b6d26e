// Stand-in for the game's particle types that the mod names; particles are only counted.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123747_ = new ParticleOptions("soul_fire_flame");
    public static final ParticleOptions f_123746_ = new ParticleOptions("smoke");
    public static final ParticleOptions f_123755_ = new ParticleOptions("enchant");
    public static final ParticleOptions f_123765_ = new ParticleOptions("ash");
    public static final ParticleOptions f_175830_ = new ParticleOptions("glow");
    public static final ParticleOptions f_235898_ = new ParticleOptions("sculk_soul");
}
