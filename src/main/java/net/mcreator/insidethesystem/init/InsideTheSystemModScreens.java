/*
 * During client setup, binds each of the five menu types to the screen class that draws it.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.client.gui.CompanionScreen;
import net.mcreator.insidethesystem.client.gui.ConfigMenuScreen;
import net.mcreator.insidethesystem.client.gui.TipsOpen1Screen;
import net.mcreator.insidethesystem.client.gui.TipsOpen2Screen;
import net.mcreator.insidethesystem.client.gui.TipsOpen3Screen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InsideTheSystemModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the bindings to the main thread after the parallel setup step. By
		// then the menu registry is filled, so each get returns its type. Any menu added to
		// InsideTheSystemModMenus needs a matching line here.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(InsideTheSystemModMenus.CONFIG_MENU.get(), ConfigMenuScreen::new);
			MenuScreens.m_96206_(InsideTheSystemModMenus.TIPS_OPEN_1.get(), TipsOpen1Screen::new);
			MenuScreens.m_96206_(InsideTheSystemModMenus.TIPS_OPEN_2.get(), TipsOpen2Screen::new);
			MenuScreens.m_96206_(InsideTheSystemModMenus.TIPS_OPEN_3.get(), TipsOpen3Screen::new);
			MenuScreens.m_96206_(InsideTheSystemModMenus.COMPANION.get(), CompanionScreen::new);
		});
	}
}
