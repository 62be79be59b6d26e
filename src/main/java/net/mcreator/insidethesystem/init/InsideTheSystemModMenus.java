/*
 * Declares five menu types in a deferred register. Each is made with IForgeMenuType.create, so the
 * constructor it wraps receives the extra buffer the server writes when it opens the menu.
 * InsideTheSystemModScreens pairs each type with its screen on the client.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.mcreator.insidethesystem.world.inventory.ConfigMenuMenu;
import net.mcreator.insidethesystem.world.inventory.TipsOpen1Menu;
import net.mcreator.insidethesystem.world.inventory.TipsOpen2Menu;
import net.mcreator.insidethesystem.world.inventory.TipsOpen3Menu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "inside_the_system");
	/**
	 * Each type here must also be bound to a screen in InsideTheSystemModScreens, or the client
	 * has no screen to show for it.
	 */
	public static final RegistryObject<MenuType<ConfigMenuMenu>> CONFIG_MENU = REGISTRY.register("config_menu", () -> IForgeMenuType.create(ConfigMenuMenu::new));
	public static final RegistryObject<MenuType<TipsOpen1Menu>> TIPS_OPEN_1 = REGISTRY.register("tips_open_1", () -> IForgeMenuType.create(TipsOpen1Menu::new));
	public static final RegistryObject<MenuType<TipsOpen2Menu>> TIPS_OPEN_2 = REGISTRY.register("tips_open_2", () -> IForgeMenuType.create(TipsOpen2Menu::new));
	public static final RegistryObject<MenuType<TipsOpen3Menu>> TIPS_OPEN_3 = REGISTRY.register("tips_open_3", () -> IForgeMenuType.create(TipsOpen3Menu::new));
	public static final RegistryObject<MenuType<CompanionMenu>> COMPANION = REGISTRY.register("companion", () -> IForgeMenuType.create(CompanionMenu::new));
}
