// Stand-in for Forge's own attributes that the mod names.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of(new ResourceLocation("forge", "swim_speed"), new Attribute("swim_speed", 1));
}
