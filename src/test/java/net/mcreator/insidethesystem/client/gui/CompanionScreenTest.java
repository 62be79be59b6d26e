/*
 * Drives the companion screen through clicks at screen coordinates. It covers opening from the
 * inventory tab, the trust and health text, question buttons and their answer cooldown, the task
 * offer, the stay toggle, slot moves and the Aiko variant. Each test starts with one CoolPlayer303
 * at (3, 64, 0) and a cleared question cooldown.
 */
package net.mcreator.insidethesystem.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.insidethesystem.client.renderer.AikoCompanionRenderer;
import net.mcreator.insidethesystem.entity.AikoCompanionEntity;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;
import standin.Launcher;

class CompanionScreenTest {
	private CoolPlayer303Entity companion;
	private MapVariables vars;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		// lastQuestionTime is static, so a question asked in one test would hide the buttons in
		// the next; setting it to 0 through reflection clears that.
		var cooldown = CompanionScreen.class.getDeclaredField("lastQuestionTime");
		cooldown.setAccessible(true);
		cooldown.setLong(null, 0);
		companion = InsideTheSystemModEntities.COOL_PLAYER_303.get().m_20615_(Host.level());
		companion.m_6034_(3, 64, 0);
		Host.level().m_7967_(companion);
		// One tick lets the new companion settle into the level before any screen looks for it.
		Host.tick(1);
		vars = MapVariables.get(Host.level());
	}

	private void open() {
		Launcher.run("screen inventory");
		// The inventory screen opens first, and (180, 20) is where its companion tab sits.
		Launcher.run("click 180 20");
	}

	private List<String> texts() {
		GuiGraphics g = new GuiGraphics();
		Host.client().render(g, 0, 0);
		return g.texts.stream().map(GuiGraphics.Text::text).toList();
	}

	private List<AbstractWidget> questions() {
		// Only visible question buttons count, so buttons hidden during the cooldown are left out.
		return Host.client().f_91080_.m_6702_().stream().filter(w -> w instanceof CompanionScreen.QuestionButton).map(AbstractWidget.class::cast)
				.filter(w -> w.f_93624_).toList();
	}

	private static String t(String key, Object... args) {
		return I18n.m_118938_(key, args);
	}

	@Test
	void companionTabOpensTheMenuWithTrustHealthAndThreeDifferentQuestions() {
		// A trust of 20 must show the good label.
		vars.AikoTrust = 20;
		vars.syncData(Host.level());
		open();
		CompanionScreen screen = assertInstanceOf(CompanionScreen.class, Host.client().f_91080_);
		assertEquals(companion, screen.m_6262_().companion);
		List<String> texts = texts();
		assertTrue(texts.contains(t("its.gui.companion.trust_label") + ": " + t("its.gui.companion.trust.good")), texts.toString());
		assertTrue(texts.contains(t("its.gui.companion.hp", 20)));
		// Three distinct labels show that no question is offered twice.
		assertEquals(3, questions().stream().map(w -> w.m_6035_().getString()).distinct().count());
	}

	@Test
	void askingAQuestionClosesTheScreenThenHidesTheQuestionsFor90Seconds() {
		open();
		String question = questions().get(0).m_6035_().getString();
		int n = 1;
		// Finds the key number n whose translation matches the first button, so the expected
		// answer key can be built.
		while (!t("its.gui.companion.question.q" + n).equals(question))
			n++;
		Launcher.run("click 320 140");
		assertNull(Host.client().f_91080_);
		Console.LINES.clear();
		Host.tick(20);
		assertEquals(List.of("[chat] <CoolPlayer303> " + t("its.gui.companion.answer.q" + n)), Console.LINES);
		open();
		List<String> texts = texts();
		assertTrue(questions().isEmpty());
		// Either 89 or 90 is accepted, because the seconds left can drop by one between asking and
		// rendering.
		assertTrue(texts.stream().anyMatch(text -> text.equals(t("its.gui.companion.timer", 89)) || text.equals(t("its.gui.companion.timer", 90))), texts.toString());
	}

	@Test
	void taskOfferComesFirstAndStartsTheQuest() {
		vars.QuestState = 1;
		vars.CanAcceptQuest = true;
		vars.syncData(Host.level());
		open();
		texts();
		// While a task is on offer, accept_task1 takes the first button's place.
		assertEquals(t("its.dialogue.q.accept_task1"), questions().get(0).m_6035_().getString());
		Launcher.run("click 320 140");
		// QuestState 2 is even, so QuestTimer starts counting from here.
		assertEquals(2, vars.QuestState);
		assertFalse(vars.CanAcceptQuest);
	}

	@Test
	void stayButtonTogglesTheServersEntity() {
		open();
		// (260, 215) is the stay button; its label turns to follow while stay mode is on.
		Launcher.run("click 260 215");
		assertTrue(companion.isStayMode());
		texts();
		assertTrue(Host.client().f_91080_.m_6702_().stream().anyMatch(w -> ((AbstractWidget) w).m_6035_().getString().equals(t("its.gui.companion.button.follow"))));
		Launcher.run("click 260 215");
		assertFalse(companion.isStayMode());
	}

	@Test
	void slotClicksMoveStacksAndSlot22BecomesTheMainHand() {
		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_PICKAXE));
		open();
		CompanionMenu menu = ((CompanionScreen) Host.client().f_91080_).m_6262_();
		// This click lands on the hot bar slot holding the pickaxe and lifts it onto the cursor.
		Launcher.run("click 135 180");
		assertTrue(menu.m_142621_().m_150930_(Items.IRON_PICKAXE));
		// (335, 64) is companion slot 22; one tick later the companion holds the pickaxe in its
		// main hand.
		Launcher.run("click 335 64");
		assertTrue(companion.inventory.getStackInSlot(22).m_150930_(Items.IRON_PICKAXE));
		assertTrue(Host.player().m_21205_().m_41619_());
		Host.tick(1);
		assertTrue(companion.m_21205_().m_150930_(Items.IRON_PICKAXE));
		// Shift-clicking sends the pickaxe back into the player range, which fills from the end,
		// so it lands in inventory slot 8.
		Launcher.run("click 335 64 shift");
		assertTrue(Host.player().m_150109_().m_8020_(8).m_150930_(Items.IRON_PICKAXE));
	}

	@SuppressWarnings("unchecked")
	@Test
	void aikoOpensTheSameScreenWithItsTitleAndNoQuestions() {
		// The default companion is removed so the menu finds the Aiko instead.
		companion.m_146870_();
		AikoCompanionEntity aiko = InsideTheSystemModEntities.AIKO_COMPANION.get().m_20615_(Host.level());
		aiko.m_6034_(3, 64, 0);
		Host.level().m_7967_(aiko);
		open();
		assertTrue(((CompanionScreen) Host.client().f_91080_).m_6262_().isAiko);
		List<String> texts = texts();
		assertTrue(texts.contains(t("its.gui.companion.inventory_title_aiko")));
		assertTrue(texts.contains(t("its.gui.companion.tab.companion_aiko")));
		assertTrue(questions().isEmpty());
		var provider = (EntityRendererProvider<AikoCompanionEntity>) EntityRenderers.PROVIDERS.get(InsideTheSystemModEntities.AIKO_COMPANION.get());
		var renderer = assertInstanceOf(AikoCompanionRenderer.class, provider.m_174009_(new EntityRendererProvider.Context()));
		// The Aiko renderer returns its own texture.
		assertEquals("inside_the_system:textures/entities/aiko_negate.png", renderer.m_5478_(aiko).toString());
	}
}
