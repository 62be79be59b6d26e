package net.mcreator.insidethesystem.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class InsideTheSystemModTabs {
	/**
	 * The second argument is the namespace for every tab registered here. It matches the literal
	 * used in the tab id and the translation key below.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "inside_the_system");
	/**
	 * Item lookups sit inside suppliers so they run only when the tab is built, after the items
	 * are registered. Calling get() at class load would fail.
	 */
	public static final RegistryObject<CreativeModeTab> TAB_INSIDE_THE_SYSTEM = CREATIVE_MODE_TABS.register("inside_the_system",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.inside_the_system"))
					.m_257737_(() -> new ItemStack((ItemLike) InsideTheSystemModItems.INSIDE_THE_SYSTEM.get())).m_257501_((parameters, tabData) -> {
						// Entries appear in the tab in the order they are added here. The first
						// one is also used as the icon above.
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.INSIDE_THE_SYSTEM.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.ANGRY_COOL_PLAYER_303_SPAWN_EGG.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.COOL_PLAYER_303_SPAWN_EGG.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.ANGRY_BUILDER_SPAWN_EGG.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.GATE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.STAROF_MEMORIES.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.BETRAYAL.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.VIOLENCE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.CONFUSION.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.ACCEPTANCE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.BASE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.ACTIVATE_GATE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.KNIFE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.BLOODYKNIFE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.SHELLNECKLACE_CHESTPLATE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.GERD.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.AIKO.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.BLOODY_JUKEBOX.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.PASSWORD_BLOCK.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.MEMORY_DOORS.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.PICTURE.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.TIPS.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.PARADISE_PORTAL.get());
						tabData.m_246326_((ItemLike) InsideTheSystemModItems.MEMORY_SWORD.get());
					}).m_257652_());
}
