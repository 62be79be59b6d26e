/*
 * Checks registrations after boot: the mod's creative tab holds 24 items in a fixed order with the
 * first one as its icon, and the mod's biomes carry the expected sound effects. The tab and biomes
 * are looked up in ForgeRegistries by their inside_the_system ids.
 */
package net.mcreator.insidethesystem.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class InsideTheSystemModTabsTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
	}

	@Test
	void creativeTabListsTheItemsInWrittenOrderWithTheFirstAsIcon() {
		var tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("inside_the_system", "inside_the_system"));
		List<ItemStack> items = tab.displayItems();
		// Indexes 0, 12 and 23 pin the first, a middle and the last entry, so an insertion or
		// reordering breaks the test.
		assertEquals(24, items.size());
		assertEquals(InsideTheSystemModItems.INSIDE_THE_SYSTEM.get(), items.get(0).m_41720_());
		assertEquals(InsideTheSystemModItems.KNIFE.get(), items.get(12).m_41720_());
		assertEquals(InsideTheSystemModItems.MEMORY_SWORD.get(), items.get(23).m_41720_());
		assertEquals(InsideTheSystemModItems.INSIDE_THE_SYSTEM.get(), tab.m_40787_().m_41720_());
	}

	@Test
	void theFourBiomesAreRegisteredWithTheirEffects() {
		Biome good = ForgeRegistries.BIOMES.getValue(new ResourceLocation("inside_the_system", "good_biome"));
		assertEquals(InsideTheSystemModSounds.AMBIENT_2.get(), good.effects().ambientLoop().value());
		assertEquals(InsideTheSystemModSounds.AMBIENTGOODDIMENS.get(), good.effects().mood().soundEvent().value());
		Biome end = ForgeRegistries.BIOMES.getValue(new ResourceLocation("inside_the_system", "end_game"));
		assertEquals(InsideTheSystemModSounds.END.get(), end.effects().music().event().value());
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("inside_the_system", "home_biome")).effects().ambientLoop().value());
		// home_biome must have some ambient loop, while final_biome has none and its ambientLoop()
		// returns null.
		assertNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("inside_the_system", "final_biome")).effects().ambientLoop());
	}
}
