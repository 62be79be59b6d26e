// Stand-in for the game's entity renderer: nothing is drawn; it names its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation m_5478_(T entity);
}
