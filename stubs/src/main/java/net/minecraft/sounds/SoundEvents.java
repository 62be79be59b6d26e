// Stand-in for the game's sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_144243_ = of("block.sculk_shrieker.shriek");
    public static final SoundEvent f_11914_ = of("entity.wither.spawn");
    public static final SoundEvent f_12404_ = of("block.amethyst_block.chime");
    public static final SoundEvent f_12012_ = of("entity.item.pickup");
    public static final SoundEvent f_11913_ = of("entity.wither.ambient");
    public static final SoundEvent f_11912_ = of("entity.generic.eat");

    private static SoundEvent of(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }
}
