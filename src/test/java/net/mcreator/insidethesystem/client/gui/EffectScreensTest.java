/*
 * Checks when each effect screen opens and closes by ticking the client a set number of times,
 * rendering to read its text and clicking at screen coordinates. The shared counter records how
 * often a close callback ran.
 */
package net.mcreator.insidethesystem.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.core.SafeMetaEffects;
import net.minecraft.client.CameraType;
import net.minecraft.client.gui.GuiGraphics;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class EffectScreensTest {
	private final AtomicInteger closed = new AtomicInteger();

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		Console.LINES.clear();
	}

	private List<String> texts() {
		GuiGraphics g = new GuiGraphics();
		Host.client().render(g, 0, 0);
		return g.texts.stream().map(GuiGraphics.Text::text).toList();
	}

	private void click(int x, int y) {
		Host.client().click(x, y, 0);
	}

	@Test
	void bsodClosesAfterItsSecondsAndRunsTheCallback() {
		// A 1-second BSOD appears after one tick and closes after 20 ticks in all, calling back
		// once.
		SafeMetaEffects.showBSOD(1, closed::incrementAndGet);
		Host.tick(1);
		assertInstanceOf(BSODScreen.class, Host.client().f_91080_);
		Host.tick(19);
		assertNull(Host.client().f_91080_);
		assertEquals(1, closed.get());
		ITSConfig.ENABLE_BSOD.set(false);
		// With BSODs disabled, the callback runs at once, before any tick, and no screen opens.
		SafeMetaEffects.showBSOD(1, closed::incrementAndGet);
		ITSConfig.ENABLE_BSOD.set(true);
		assertEquals(2, closed.get());
		Host.tick(1);
		assertNull(Host.client().f_91080_);
	}

	@Test
	void errorWindowsAppearOneByOneThenTheRecoveryPrompt() {
		SafeMetaEffects.showErrorWindows("Disk full", 3);
		// Windows open one at a time: one after 4 ticks, and all three after 10.
		Host.tick(4);
		assertEquals(1, texts().stream().filter("Error"::equals).count());
		Host.tick(6);
		assertEquals(3, texts().stream().filter("Error"::equals).count());
		assertFalse(texts().contains("SYSTEM ANOMALY"));
		// The recovery prompt appears by tick 50. Clicking (213, 170) starts the restore, which
		// holds for 66 ticks and closes on the 67th.
		Host.tick(40);
		assertTrue(texts().contains("SYSTEM ANOMALY"));
		click(213, 170);
		assertTrue(texts().contains("RESTORING SYSTEM FILES..."));
		Host.tick(66);
		assertInstanceOf(ErrorWindowsScreen.class, Host.client().f_91080_);
		Host.tick(1);
		assertNull(Host.client().f_91080_);
	}

	@Test
	void terminalRevealsItsLinesAndRunsTheCallbackOnClose() {
		SafeMetaEffects.showTerminal(List.of("one", "two"), 2, closed::incrementAndGet);
		// With a 2-tick step, the first line shows by tick 3 and the second by tick 5. The window
		// closes and calls back on tick 64, not 63.
		Host.tick(3);
		assertTrue(texts().contains("one"));
		assertFalse(texts().contains("two"));
		Host.tick(2);
		assertTrue(texts().contains("two"));
		Host.tick(58);
		assertEquals(0, closed.get());
		Host.tick(1);
		assertNull(Host.client().f_91080_);
		assertEquals(1, closed.get());
	}

	@Test
	void notepadRevealsItsTextAndItsXCloses() {
		SafeMetaEffects.showNotepad("note.txt", "abc");
		// The text types out one character at a time: two characters after 5 ticks and all three
		// after 7. (345, 37) is the X.
		Host.tick(5);
		assertTrue(texts().contains("ab"));
		Host.tick(2);
		assertTrue(texts().contains("abc"));
		assertTrue(texts().contains("note.txt"));
		click(345, 37);
		assertNull(Host.client().f_91080_);
	}

	@Test
	void smileyDrawingClosesAfterFinishing() {
		SafeMetaEffects.showSmileyDrawing();
		// The drawing is still open at tick 100 and gone by tick 400.
		Host.tick(100);
		assertInstanceOf(SmileyDrawingScreen.class, Host.client().f_91080_);
		Host.tick(300);
		assertNull(Host.client().f_91080_);
	}

	@Test
	void knockPlaysItsSoundAndItsCloseButtonRunsTheCallback() {
		SafeMetaEffects.showKnockAnimation(closed::incrementAndGet);
		Host.tick(2);
		assertTrue(Console.LINES.contains("[sound] inside_the_system:knock"));
		// (410, 10) is the close button.
		click(410, 10);
		assertEquals(1, closed.get());
		assertNull(Host.client().f_91080_);
	}

	@Test
	void screamerEndsInFirstPerson() {
		// Third person is forced first, so the test can see the screamer switch the camera back.
		SafeMetaEffects.forceThirdPerson();
		Host.tick(1);
		assertEquals(CameraType.THIRD_PERSON_BACK, Host.client().f_91066_.m_92176_());
		SafeMetaEffects.showObservationScreamer();
		Host.tick(2);
		// After two ticks, only part of the text has appeared.
		assertTrue(texts().contains("I "));
		Host.tick(50);
		assertNull(Host.client().f_91080_);
		assertEquals(CameraType.FIRST_PERSON, Host.client().f_91066_.m_92176_());
		// The third-person lock flag is cleared as well.
		assertFalse(SafeMetaEffects.lockCameraThirdPerson);
	}

	@Test
	void task3EndingSafeReportsCloseAfterTheirDialogs() {
		SafeMetaEffects.showTask3EndingScreen(true, 0);
		Host.tick(1);
		// A safe ending with no failures closes after three clicks at (213, 160).
		for (int i = 0; i < 3; i++) {
			assertInstanceOf(Task3EndingScreen.class, Host.client().f_91080_);
			click(213, 160);
		}
		assertNull(Host.client().f_91080_);
	}

	@Test
	void task3EndingYesTakesOverAndNoEndsProtected() {
		SafeMetaEffects.showTask3EndingScreen(false, 3);
		Host.tick(1);
		// Five clicks reach the control question. (253, 160) leads to the protection screen 90
		// ticks later, and (213, 170) closes it.
		for (int i = 0; i < 5; i++)
			click(213, 160);
		assertTrue(texts().contains("Do you give me control over the system?"));
		click(253, 160);
		assertTrue(texts().contains("Interesting..."));
		click(213, 160);
		Host.tick(90);
		assertTrue(texts().contains("SYSTEM PROTECTION ACTIVATED"));
		click(213, 170);
		assertNull(Host.client().f_91080_);

		SafeMetaEffects.showTask3EndingScreen(false, 3);
		Host.tick(1);
		for (int i = 0; i < 5; i++)
			click(213, 160);
		// From the same question, (133, 160) ends with a kick within 120 ticks.
		click(133, 160);
		Host.tick(120);
		assertNull(Host.client().f_91080_);
		assertTrue(Console.LINES.contains("[kick] SYSTEM COMPROMISED. GOODBYE."));
	}
}
