package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.mcreator.insidethesystem.world.inventory.ConfigMenuMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "inside_the_system");
	public static final RegistryObject<MenuType<ConfigMenuMenu>> CONFIG_MENU = REGISTRY.register("config_menu", () -> IForgeMenuType.create(ConfigMenuMenu::new));
	public static final RegistryObject<MenuType<CompanionMenu>> COMPANION = REGISTRY.register("companion", () -> IForgeMenuType.create(CompanionMenu::new));
}
