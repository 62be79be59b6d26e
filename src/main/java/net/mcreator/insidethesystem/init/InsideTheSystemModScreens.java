package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.client.gui.CompanionScreen;
import net.mcreator.insidethesystem.client.gui.ConfigMenuScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InsideTheSystemModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InsideTheSystemModMenus.CONFIG_MENU.get(), ConfigMenuScreen::new);
			MenuScreens.m_96206_(InsideTheSystemModMenus.COMPANION.get(), CompanionScreen::new);
		});
	}
}
