/*
 * Declares a Forge deferred register for creative mode tabs in the inside_the_system namespace and
 * queues one tab on it, whose builder chain uses a key string, takes its icon from the
 * INSIDE_THE_SYSTEM item and fills its contents with a fixed run of mod items. Nothing is built
 * when the class loads: the tab exists only once this register is attached to a mod event bus and
 * registration fires. The item lookups inside the lambdas run only when those lambdas are invoked,
 * after the items in InsideTheSystemModItems exist.
 */
package net.mcreator.insidethesystem.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModTabs {
	/**
	 * Registries.f_279569_ picks the registry this register feeds, and every entry registered here
	 * lands under the inside_the_system namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "inside_the_system");
	public static final RegistryObject<CreativeModeTab> TAB_INSIDE_THE_SYSTEM = CREATIVE_MODE_TABS.register("inside_the_system",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.inside_the_system"))
					.m_257737_(() -> new ItemStack(InsideTheSystemModItems.INSIDE_THE_SYSTEM.get())).m_257501_((parameters, tabData) -> {
						// Entries go to tabData one call at a time in this listed order, so adding
						// or reordering an item means editing this sequence; an item left out here
						// is never passed to the tab.
						tabData.m_246326_(InsideTheSystemModItems.INSIDE_THE_SYSTEM.get());
						tabData.m_246326_(InsideTheSystemModItems.ANGRY_COOL_PLAYER_303_SPAWN_EGG.get());
						tabData.m_246326_(InsideTheSystemModItems.COOL_PLAYER_303_SPAWN_EGG.get());
						tabData.m_246326_(InsideTheSystemModItems.ANGRY_BUILDER_SPAWN_EGG.get());
						tabData.m_246326_(InsideTheSystemModItems.GATE.get());
						tabData.m_246326_(InsideTheSystemModItems.STAROF_MEMORIES.get());
						tabData.m_246326_(InsideTheSystemModItems.BETRAYAL.get());
						tabData.m_246326_(InsideTheSystemModItems.VIOLENCE.get());
						tabData.m_246326_(InsideTheSystemModItems.CONFUSION.get());
						tabData.m_246326_(InsideTheSystemModItems.ACCEPTANCE.get());
						tabData.m_246326_(InsideTheSystemModItems.BASE.get());
						tabData.m_246326_(InsideTheSystemModItems.ACTIVATE_GATE.get());
						tabData.m_246326_(InsideTheSystemModItems.KNIFE.get());
						tabData.m_246326_(InsideTheSystemModItems.BLOODYKNIFE.get());
						tabData.m_246326_(InsideTheSystemModItems.SHELLNECKLACE_CHESTPLATE.get());
						tabData.m_246326_(InsideTheSystemModItems.GERD.get());
						tabData.m_246326_(InsideTheSystemModItems.AIKO.get());
						tabData.m_246326_(InsideTheSystemModItems.BLOODY_JUKEBOX.get());
						tabData.m_246326_(InsideTheSystemModItems.PASSWORD_BLOCK.get());
						tabData.m_246326_(InsideTheSystemModItems.MEMORY_DOORS.get());
						tabData.m_246326_(InsideTheSystemModItems.PICTURE.get());
						tabData.m_246326_(InsideTheSystemModItems.TIPS.get());
						tabData.m_246326_(InsideTheSystemModItems.PARADISE_PORTAL.get());
						tabData.m_246326_(InsideTheSystemModItems.MEMORY_SWORD.get());
					}).m_257652_());
}
