/*
 * Checks that player-facing text comes out in English rather than as raw keys, and that every
 * texture the mod draws from its own namespace exists on the classpath.
 */
package net.mcreator.insidethesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;
import standin.Launcher;

class ResourcesTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
	}

	/**
	 * Renders the current screen with the mouse at the origin and returns what was recorded.
	 */
	private GuiGraphics render() {
		GuiGraphics g = new GuiGraphics();
		Host.client().render(g, 0, 0);
		return g;
	}

	@Test
	void companionScreenAndDialogueShowEnglish() {
		// Skip spawns the companion and sets QuestState 1; the click at (180, 20) opens the
		// companion tab.
		Launcher.run("/its skip");
		Launcher.run("screen inventory");
		Launcher.run("click 180 20");
		List<String> texts = render().texts.stream().map(GuiGraphics.Text::text).toList();
		assertTrue(texts.contains("Trust: Neutral"), texts.toString());
		assertTrue(texts.contains("HP: 20"));
		Host.client().m_91152_(null);
		Console.LINES.clear();
		// Forty ticks let the act 2 dialogue start. The title comes first, and the third console
		// line must be the companion's chat with no untranslated its. key.
		Host.tick(40);
		assertEquals("[title] Act II", Console.LINES.get(0));
		assertTrue(Console.LINES.get(2).startsWith("[chat] <CoolPlayer303> ") && !Console.LINES.get(2).contains("its."), Console.LINES.get(2));
	}

	@SuppressWarnings("unchecked")
	@Test
	void everyTextureTheModDrawsIsAResource() {
		List<ResourceLocation> drawn = new ArrayList<>();
		// Each effect screen is opened, given one tick to appear, then rendered so its blits are
		// collected.
		List<Runnable> screens = List.of(() -> SafeMetaEffects.showBSOD(5), () -> SafeMetaEffects.showKnockAnimation(null),
				() -> SafeMetaEffects.showNotepad("a", "b"), SafeMetaEffects::showObservationScreamer, () -> Launcher.run("/its config"));
		for (Runnable screen : screens) {
			screen.run();
			Host.tick(1);
			drawn.addAll(render().blits);
		}
		Launcher.run("give inside_the_system:tips");
		Launcher.run("useitem");
		drawn.addAll(render().blits);
		var aiko = (EntityRendererProvider<AikoCompanionEntity>) EntityRenderers.PROVIDERS.get(InsideTheSystemModEntities.AIKO_COMPANION.get());
		drawn.add(aiko.m_174009_(new EntityRendererProvider.Context()).m_5478_(null));
		// Only the mod's namespace is checked, each texture once, and at least nine textures must
		// appear so a render that draws nothing cannot pass.
		List<ResourceLocation> own = drawn.stream().filter(t -> t.m_135827_().equals("inside_the_system")).distinct().toList();
		assertTrue(own.size() >= 9, own.toString());
		for (ResourceLocation texture : own)
			assertNotNull(getClass().getClassLoader().getResource("assets/inside_the_system/" + texture.m_135815_()), texture.toString());
	}
}
