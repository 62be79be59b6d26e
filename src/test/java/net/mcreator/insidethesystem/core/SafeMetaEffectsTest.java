/*
 * Exercises SafeMetaEffects: each effect is checked against its config switch and for what it does
 * when on, read through Console lines, the client's open screen, camera type and player yaw, and
 * files under the game directory. The off helper turns one ForgeConfigSpec option off for a single
 * effect plus one tick and then turns it back on, so tests may take every switch it touches to be
 * on.
 */
package net.mcreator.insidethesystem.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.minecraft.client.CameraType;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class SafeMetaEffectsTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		Console.LINES.clear();
	}

	private static void off(ForgeConfigSpec.BooleanValue option, Runnable effect) {
		option.set(false);
		try {
			effect.run();
			// The tick lets an effect that is queued rather than immediate show up before the
			// option is restored.
			Host.tick(1);
		} finally {
			// Restoring in finally keeps a failed assertion inside the effect from leaving the
			// option off for later tests.
			option.set(true);
		}
	}

	@Test
	void eachOptionOffStopsItsEffect() {
		off(ITSConfig.ENABLE_META_HORROR, () -> SafeMetaEffects.showNotepad("a", "b"));
		off(ITSConfig.ENABLE_FAKE_CMD_WINDOWS, () -> SafeMetaEffects.showTerminal(List.of("x")));
		off(ITSConfig.ENABLE_QUEST1_PAINT_DRAWING, SafeMetaEffects::showSmileyDrawing);
		off(ITSConfig.ENABLE_GAME_CRASH, SafeMetaEffects::crashGame);
		off(ITSConfig.ENABLE_TTS, () -> SafeMetaEffects.showSubtitle(Host.level(), "coming"));
		off(ITSConfig.CHANGE_WALLPAPER, () -> SafeMetaEffects.changeWorldAtmosphere(Host.level()));
		// With these six switches off, no screen opens and nothing is printed, not even from
		// queued work.
		assertNull(Host.client().f_91080_);
		assertEquals(List.of(), Console.LINES);
		// Switched off, the scan returns an empty list and detection returns false.
		off(ITSConfig.ENABLE_STEAM_SCAN, () -> assertEquals(List.of(), SafeMetaEffects.getFakeSteamGames()));
		off(ITSConfig.ENABLE_OBS_DETECTION, () -> assertEquals(false, SafeMetaEffects.fakeOBSDetection()));
	}

	@Test
	void kicksAndTheCrashReachTheirTargets() {
		SafeMetaEffects.kickPlayer(Host.player(), "bye");
		assertEquals(List.of("[kick] bye"), Console.LINES);
		SafeMetaEffects.crashGame();
		Host.tick(1);
		assertTrue(Host.client().stopped);
	}

	@Test
	void steamListHasEightToSeventeenDifferentTitles() {
		// Fifty draws sample the random list; each must hold 8 to 17 titles with no repeats.
		for (int i = 0; i < 50; i++) {
			List<String> games = SafeMetaEffects.getFakeSteamGames();
			assertTrue(games.size() >= 8 && games.size() <= 17, games.toString());
			assertEquals(games.size(), games.stream().distinct().count());
		}
	}

	@Test
	void endingCodeIsWrittenAndShownUnlessFilesAreOff() throws Exception {
		SafeMetaEffects.saveEndingCode(Host.level(), "Ending_T", "CODE-1");
		assertEquals("CODE-1", Files.readString(FMLPaths.GAMEDIR.get().resolve("its_endings/Ending_T.txt")));
		assertEquals(List.of("[chat] §c[Ending_T.txt]§r\nCODE-1", "[sound] inside_the_system:w10_notification"), Console.LINES);
		Console.LINES.clear();
		// With desktop files off the code is still written to disk, but no chat line or sound
		// follows.
		off(ITSConfig.CREATE_DESKTOP_FILES, () -> SafeMetaEffects.saveEndingCode(Host.level(), "Ending_T", "CODE-2"));
		assertEquals("CODE-2", Files.readString(FMLPaths.GAMEDIR.get().resolve("its_endings/Ending_T.txt")));
		assertEquals(List.of(), Console.LINES);
	}

	@Test
	void thirdPersonLockHoldsEachTickAndErraticCameraJolts() {
		SafeMetaEffects.forceThirdPerson();
		Host.tick(1);
		// Switching to first person after the lock must be undone on the next tick.
		Host.client().f_91066_.m_92157_(CameraType.FIRST_PERSON);
		Host.tick(1);
		assertEquals(CameraType.THIRD_PERSON_BACK, Host.client().f_91066_.m_92176_());
		SafeMetaEffects.forceFirstPerson();
		float yaw = Host.client().f_91074_.m_146908_();
		// erraticCamera(5) changes yaw within five ticks; the five ticks after that must leave it
		// unchanged, so the jolt ends on time.
		SafeMetaEffects.erraticCamera(5);
		Host.tick(5);
		assertNotEquals(yaw, Host.client().f_91074_.m_146908_());
		yaw = Host.client().f_91074_.m_146908_();
		Host.tick(5);
		assertEquals(yaw, Host.client().f_91074_.m_146908_());
	}

	@Test
	void chatTypingSendsEachGrowingPrefix() throws Exception {
		SafeMetaEffects.typeTextInChat(Host.level(), "hi", 0);
		// The typed lines arrive over time through the server queue, so the loop waits up to about
		// a second in 10 ms steps, running queued work each time, until two lines are in.
		for (int i = 0; i < 100 && Console.LINES.size() < 2; i++) {
			Thread.sleep(10);
			Host.server().runQueued();
		}
		assertEquals(List.of("[chat] §7> h█", "[chat] §7> hi█"), Console.LINES);
	}

	@Test
	void blackoutAndAtmosphereBlindThePlayer() {
		SafeMetaEffects.screenBlackout(40);
		SafeMetaEffects.changeWorldAtmosphere(Host.level());
		Host.tick(1);
		// The blackout keeps the requested 40 ticks, while the atmosphere change applies its own
		// 120 ticks of blindness.
		assertEquals(List.of("[effect] blindness 40 ticks, amplifier 255", "[effect] blindness 120 ticks, amplifier 255"), Console.LINES);
	}

	@Test
	void urlOpensOnlyAfterConfirmation() {
		SafeMetaEffects.openUrl("https://example.org");
		Host.tick(1);
		assertInstanceOf(ConfirmLinkScreen.class, Host.client().f_91080_);
		// A click at 160,145 confirms; only then does the url line print and the screen close.
		Host.client().click(160, 145, 0);
		assertNull(Host.client().f_91080_);
		assertTrue(Console.LINES.contains("[url] https://example.org"));
	}

	@Test
	void subtitleSoundFollowsTheFirstKeyword() {
		SafeMetaEffects.showSubtitle(Host.level(), "I can see you, I hear you");
		SafeMetaEffects.showSubtitle(Host.level(), "nothing here");
		// The first text yields one sam2 sound, picked by its first keyword, and the second text
		// yields none.
		assertEquals(List.of("[sound] inside_the_system:sam2"), Console.LINES);
	}
}
