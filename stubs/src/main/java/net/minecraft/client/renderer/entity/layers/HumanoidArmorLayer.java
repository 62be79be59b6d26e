// Stand-in for the game's armour layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Mob;

public class HumanoidArmorLayer<T extends Mob, M extends HumanoidModel<T>, A extends HumanoidModel<T>> {
    /**
     * Keeps none of its arguments, so no armour is drawn.
     */
    public HumanoidArmorLayer(HumanoidMobRenderer<T, ?> parent, A inner, A outer, ModelManager models) {
    }
}
