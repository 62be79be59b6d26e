/*
 * Draws the Aiko companion entity as a humanoid mob with a 0.5 shadow radius, one fixed texture,
 * and an armor layer added on top of the base model so that worn equipment is rendered too.
 */
package net.mcreator.insidethesystem.client.renderer;

import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class AikoCompanionRenderer extends HumanoidMobRenderer<AikoCompanionEntity, HumanoidModel<AikoCompanionEntity>> {
    
    public AikoCompanionRenderer(EntityRendererProvider.Context context) {
        // The base model and the two armor models are each built from a separate model layer taken
        // from the render context.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171166_)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(this,
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171167_)),
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171168_)),
            context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(AikoCompanionEntity entity) {
         // The entity argument is never read, so every instance uses this one texture path in the
         // inside_the_system namespace.
         return new ResourceLocation("inside_the_system:textures/entities/aiko_negate.png");
    }
}
