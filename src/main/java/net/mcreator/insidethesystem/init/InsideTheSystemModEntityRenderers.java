/*
 * Runs on the client's mod event bus and binds AikoCompanionRenderer to the Aiko companion entity
 * type. This class registers no renderer for the other two types.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.client.renderer.AikoCompanionRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InsideTheSystemModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(InsideTheSystemModEntities.AIKO_COMPANION.get(), AikoCompanionRenderer::new);
	}
}
