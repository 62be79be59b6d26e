/*
 * Checks the pause screen's quit button once the first spawn is done: it moves away from a nearby
 * cursor and returns when the cursor leaves, and the first click on it is swallowed and leads to a
 * KnockScreen. After that first escape the button stays put and a click stops the client. boot
 * sets firstSpawnDone, then openPause installs a fresh PauseScreen and keeps its second widget as
 * quit.
 */
package net.mcreator.insidethesystem.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.insidethesystem.client.gui.KnockScreen;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.PauseScreen;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class EscapeMenuInterceptorTest {
	private AbstractWidget quit;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		MapVariables vars = MapVariables.get(Host.level());
		vars.firstSpawnDone = true;
		vars.syncData(Host.level());
		openPause();
	}

	private void openPause() {
		Host.client().m_91152_(new PauseScreen(true));
		// Index 1 of the screen's widget list is taken as the quit button.
		quit = (AbstractWidget) Host.client().f_91080_.m_6702_().get(1);
	}

	private void render(int mouseX, int mouseY, int times) {
		for (int i = 0; i < times; i++)
			Host.client().render(new GuiGraphics(), mouseX, mouseY);
	}

	@Test
	void quitButtonFleesTheMouseWithinItsBoundsAndComesBack() {
		int homeX = quit.m_252754_(), homeY = quit.m_252907_();
		render(homeX + 10, homeY + 10, 40);
		// Forty frames with the cursor 10 px inside the button leave it 35 px right of and 25 px
		// above its home.
		assertEquals(homeX + 35, quit.m_252754_());
		assertEquals(homeY - 25, quit.m_252907_());
		render(0, 0, 40);
		assertEquals(homeX, quit.m_252754_());
		assertEquals(homeY, quit.m_252907_());
	}

	@Test
	void clickOnQuitIsSwallowedOnceAndKnocks() {
		Host.client().click(quit.m_252754_() + 5, quit.m_252907_() + 5, 0);
		assertTrue(MapVariables.get(Host.level()).FirstEscapeTriggered);
		Host.tick(1);
		assertInstanceOf(KnockScreen.class, Host.client().f_91080_);
		openPause();
		int homeX = quit.m_252754_();
		// Once FirstEscapeTriggered is set the button no longer flees, so the next click goes
		// through.
		render(homeX + 10, quit.m_252907_() + 10, 10);
		assertEquals(homeX, quit.m_252754_());
		Host.client().click(quit.m_252754_() + 5, quit.m_252907_() + 5, 0);
		assertTrue(Host.client().stopped);
	}
}
