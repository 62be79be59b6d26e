/*
 * Declares the mod's items in one deferred register. Most are plain items with default properties,
 * made by plain. Three are spawn eggs that point at entity RegistryObjects from
 * InsideTheSystemModEntities, and knife, tips and memory_sword use their own item classes. Several
 * of these items are read as node icons by ProgressionTracker, so renaming a field there means
 * updating that file too.
 */
package net.mcreator.insidethesystem.init;

import net.mcreator.insidethesystem.item.KnifeItem;
import net.mcreator.insidethesystem.item.MemorySwordItem;
import net.mcreator.insidethesystem.item.TipsItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "inside_the_system");
	public static final RegistryObject<Item> INSIDE_THE_SYSTEM = plain("inside_the_system");
	/**
	 * The spawn egg gets the entity type's RegistryObject rather than the type itself, so the
	 * entity does not need to exist yet when this item is built.
	 */
	public static final RegistryObject<Item> ANGRY_COOL_PLAYER_303_SPAWN_EGG = REGISTRY.register("angry_cool_player_303_spawn_egg",
			() -> new ForgeSpawnEggItem(InsideTheSystemModEntities.ANGRY_COOL_PLAYER_303, -16777216, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> COOL_PLAYER_303_SPAWN_EGG = REGISTRY.register("cool_player_303_spawn_egg",
			() -> new ForgeSpawnEggItem(InsideTheSystemModEntities.COOL_PLAYER_303, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> ANGRY_BUILDER_SPAWN_EGG = plain("angry_builder_spawn_egg");
	public static final RegistryObject<Item> GATE = plain("gate");
	public static final RegistryObject<Item> STAROF_MEMORIES = plain("starof_memories");
	public static final RegistryObject<Item> BETRAYAL = plain("betrayal");
	public static final RegistryObject<Item> VIOLENCE = plain("violence");
	public static final RegistryObject<Item> CONFUSION = plain("confusion");
	public static final RegistryObject<Item> ACCEPTANCE = plain("acceptance");
	public static final RegistryObject<Item> BASE = plain("base");
	public static final RegistryObject<Item> ACTIVATE_GATE = plain("activate_gate");
	public static final RegistryObject<Item> KNIFE = REGISTRY.register("knife", () -> new KnifeItem());
	public static final RegistryObject<Item> BLOODYKNIFE = plain("bloodyknife");
	public static final RegistryObject<Item> SHELLNECKLACE_CHESTPLATE = plain("shellnecklace_chestplate");
	public static final RegistryObject<Item> GERD = plain("gerd");
	/**
	 * Despite its plain name, aiko is a spawn egg for the Aiko companion entity type.
	 */
	public static final RegistryObject<Item> AIKO = REGISTRY.register("aiko",
			() -> new ForgeSpawnEggItem(InsideTheSystemModEntities.AIKO_COMPANION, -1, -26113, new Item.Properties()));
	public static final RegistryObject<Item> BLOODY_JUKEBOX = plain("bloody_jukebox");
	public static final RegistryObject<Item> PASSWORD_BLOCK = plain("password_block");
	public static final RegistryObject<Item> MEMORY_DOORS = plain("memory_doors");
	public static final RegistryObject<Item> PICTURE = plain("picture");
	public static final RegistryObject<Item> TIPS = REGISTRY.register("tips", () -> new TipsItem());
	public static final RegistryObject<Item> PARADISE_PORTAL = plain("paradise_portal");
	public static final RegistryObject<Item> MEMORY_SWORD = REGISTRY.register("memory_sword", () -> new MemorySwordItem());

	/**
	 * Each call adds a registration whose supplier creates a fresh Item only when the item
	 * registry event runs.
	 */
	private static RegistryObject<Item> plain(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}
}
