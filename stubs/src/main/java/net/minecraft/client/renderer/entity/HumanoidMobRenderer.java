// Stand-in for the game's humanoid mob renderer: holds its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> {
    public final List<Object> layers = new ArrayList<>();

    /**
     * Drops all its arguments; the game keeps the model and shadow radius.
     */
    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
    }

    protected boolean m_115326_(HumanoidArmorLayer<T, ?, ?> layer) {
        return layers.add(layer);
    }
}
