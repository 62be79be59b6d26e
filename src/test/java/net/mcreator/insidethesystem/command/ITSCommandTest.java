/*
 * Drives the /its command end to end through Launcher.run and the server dispatcher, then checks
 * the lines Console collects, the screen the client holds in f_91080_, and the world's
 * MapVariables. Each test starts from a booted Host, a deleted insidethesystem_progress.json and a
 * cleared Console, so no progress or output carries over between tests. Many checks advance the
 * world with Host.tick to see effects the command only schedules, and texts() renders the current
 * screen to read back what it draws.
 */
package net.mcreator.insidethesystem.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.insidethesystem.client.gui.ConfigMenuScreen;
import net.mcreator.insidethesystem.client.gui.ErrorWindowsScreen;
import net.mcreator.insidethesystem.client.gui.ObservationScreamerScreen;
import net.mcreator.insidethesystem.client.gui.ProgressionScreen;
import net.mcreator.insidethesystem.client.gui.Task3EndingScreen;
import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.entity.AngryCoolPlayer303Entity;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;
import standin.Launcher;

class ITSCommandTest {
	/**
	 * Shared world variables for the booted level; tests set fields on it directly to stage a
	 * state and read it back after commands run.
	 */
	private MapVariables vars;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		// Removing the saved progression file keeps unlocks from an earlier test, such as progress
		// unlock_all, from showing up in this one.
		Files.deleteIfExists(FMLPaths.CONFIGDIR.get().resolve("insidethesystem_progress.json"));
		vars = MapVariables.get(Host.level());
		vars.syncData(Host.level());
		// Boot output is dropped so assertions see only what the test itself caused.
		Console.LINES.clear();
	}

	/**
	 * Runs one command line and returns a copy of just the lines it printed; the copy matters
	 * because Console.LINES is cleared again by the next call.
	 */
	private List<String> run(String command) {
		Console.LINES.clear();
		Launcher.run(command);
		return List.copyOf(Console.LINES);
	}

	/**
	 * Renders the client once into a fresh GuiGraphics at mouse 0,0 and returns the recorded text
	 * strings, so tests can count labels on the open screen.
	 */
	private List<String> texts() {
		GuiGraphics g = new GuiGraphics();
		Host.client().render(g, 0, 0);
		return g.texts.stream().map(GuiGraphics.Text::text).toList();
	}

	@Test
	void timerQuestCountsTheActiveQuest() {
		assertEquals(List.of("[actionbar] No active quest. State: 0"), run("/its timer quest"));
		run("/its trigger steam");
		// 1500 ticks at 20 per second is 75 seconds, which the quest timer prints as 01:15 with
		// zero-padded minutes.
		Host.tick(1500);
		assertEquals(List.of("[actionbar] Quest Timer: 01:15 (1500 ticks)"), run("/its timer quest"));
	}

	@Test
	void timerPainFormatsMinutesHoursAndTheMultiplier() {
		assertEquals(List.of("[actionbar] Pain Path not active. Aiko trust: 0"), run("/its timer pain"));
		run("/its trigger pain4");
		// pain4 starts the timer at 24000 ticks, which is 1200 seconds and so prints 20:00.
		assertEquals(List.of("[actionbar] Pain Timer: 20:00 (24000 ticks, x1)"), run("/its timer pain"));
		vars.WorldDied = 78000;
		// 78000 ticks is 3900 seconds, past one hour, so an hours field appears: 1:05:00.
		assertEquals(List.of("[actionbar] Pain Timer: 1:05:00 (78000 ticks, x1)"), run("/its timer pain"));
		ITSConfig.PAIN_TIMER_MULTIPLIER.set(2.5);
		// The time is divided by the full 2.5 (78000 / 2.5 = 31200 ticks, 26 minutes), while the
		// label shows the multiplier as x2 with the fraction dropped and the raw count stays
		// 78000.
		assertEquals(List.of("[actionbar] Pain Timer: 26:00 (78000 ticks, x2)"), run("/its timer pain"));
		// The config value is shared with later tests, so it is put back to 1.0.
		ITSConfig.PAIN_TIMER_MULTIPLIER.set(1.0);
	}

	@Test
	void configOpensTheEndingsScreenWhoseFirstYesFollowsEndingF() throws Exception {
		assertTrue(run("/its config").contains("[chat] Opening ITS config..."));
		assertInstanceOf(ConfigMenuScreen.class, Host.client().f_91080_);
		// Five yes labels show before ending F is reached; triggering f must turn exactly one more
		// row to yes.
		assertEquals(5, texts().stream().filter(I18n.m_118938_("gui.inside_the_system.config_menu.label_yes")::equals).count());
		List<String> lines = run("/its trigger f");
		assertTrue(lines.contains("[chat] §aTriggered: f"));
		// The ending file written to disk must appear verbatim in chat under its red file-name
		// header.
		String code = Files.readString(FMLPaths.GAMEDIR.get().resolve("its_endings/Ending_F.txt"));
		assertTrue(lines.contains("[chat] §c[Ending_F.txt]§r\n" + code), lines.toString());
		assertEquals(6, texts().stream().filter(I18n.m_118938_("gui.inside_the_system.config_menu.label_yes")::equals).count());
	}

	@Test
	void skipBringsTheCompanionAndPlaysActTwo() {
		run("/its skip");
		CoolPlayer303Entity companion = (CoolPlayer303Entity) Host.level().entities().get(0);
		// A distance of 0 means the companion is placed exactly on the player.
		assertEquals(0, companion.m_20280_(Host.player()));
		assertEquals(1, vars.QuestState);
		Console.LINES.clear();
		// After 400 ticks the first printed line is the act two title and the sixth is the act2_4
		// dialogue line.
		Host.tick(400);
		assertEquals("[title] " + I18n.m_118938_("its.title.act2"), Console.LINES.get(0));
		assertEquals("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.act2_4"), Console.LINES.get(5));
		assertTrue(vars.CanAcceptQuest);
		// A second skip must not add another companion.
		run("/its skip");
		assertEquals(1, Host.level().entities().size());
	}

	@Test
	void enableAndTheOtherAdminBranchesNeedLevelTwo() throws Exception {
		vars.BlockCommands = true;
		assertEquals(List.of("[chat] Commands re-enabled."), run("/its enable"));
		assertFalse(vars.BlockCommands);
		// Source with permission level 0: each admin branch below must reject it with a syntax
		// exception, while timer quest still runs for it.
		CommandSourceStack guest = new CommandSourceStack(Host.player(), Host.level(), new Vec3(0, 64, 0), 0);
		for (String refused : List.of("its enable", "its test first", "its trigger steam", "its progress unlock_all"))
			assertThrows(CommandSyntaxException.class, () -> Host.server().commands.execute(refused, guest), refused);
		Host.server().commands.execute("its timer quest", guest);
	}

	@Test
	void testEventsRunTheirStagesOnTheNextTicks() {
		assertEquals(List.of("[chat] §aEvent: First"), run("/its test first"));
		// Events run on later ticks, not inside the command, so two ticks pass before the screen
		// appears.
		Host.tick(2);
		assertInstanceOf(ErrorWindowsScreen.class, Host.client().f_91080_);
		assertEquals(List.of("[chat] §aEvent: Fifth"), run("/its test fifth"));
		Host.tick(2);
		assertInstanceOf(ObservationScreamerScreen.class, Host.client().f_91080_);
		assertEquals(List.of("[chat] §aEvent: Last"), run("/its test last"));
		Console.LINES.clear();
		Host.tick(5);
		// Only kick lines are compared, since the last event may print other lines during those
		// five ticks.
		assertEquals(List.of("[kick] Wait for me."), Console.LINES.stream().filter(l -> l.startsWith("[kick]")).toList());
	}

	@Test
	void stagePayloadsRunOnce() {
		run("/its trigger pain5");
		Host.tick(60);
		Console.LINES.clear();
		// After pain5 has played for 60 ticks, setting Fiveth to true must not make its payload
		// run again, so nothing prints over the next five ticks.
		vars.Fiveth = true;
		Host.tick(5);
		assertTrue(Console.LINES.isEmpty());
		run("/its trigger pain3");
		Host.tick(1);
		// The notepad screen is matched by its simple class name only.
		assertEquals("NotepadScreen", Host.client().f_91080_.getClass().getSimpleName());
		assertTrue(vars.ThirdMsgShown);
		assertFalse(vars.Third);
	}

	@Test
	void triggerRunsEachEventAndListsThemForAnUnknownOne() {
		for (String name : List.of("task1", "task2", "task3", "f", "e", "pain1", "pain2", "pain3", "pain4", "pain5", "pain6", "pain_died", "steam", "survey",
				"chunkchange", "ends", "safeip"))
			assertTrue(run("/its trigger " + name).contains("[chat] §aTriggered: " + name), name);
		// An unknown name prints the available list, with pain1 to pain6 written as a range.
		assertEquals(List.of("[chat] §cUnknown event. Available: task1, task2, task3, f, e, pain1-pain6, pain_died, steam, survey, chunkchange, ends, safeip"),
				run("/its trigger nope"));
	}

	@Test
	void triggerEReplacesTheCompanionWithAnAngryOne() {
		run("/its skip");
		run("/its trigger e");
		Host.tick(1);
		assertInstanceOf(AngryCoolPlayer303Entity.class, Host.level().entities().get(0));
		assertEquals(1, Host.level().entities().size());
		assertTrue(vars.eventfollover);
		// Event e replaces rather than adds: one entity remains, eventfollover is set and
		// AikoTrust drops to -50.
		assertEquals(-50, vars.AikoTrust);
	}

	@Test
	void triggerEndsOpensTheEndingsScreen() {
		run("/its trigger ends");
		assertInstanceOf(ConfigMenuScreen.class, Host.client().f_91080_);
	}

	@Test
	void taskThreeCountsTheQuestsNotDone() {
		run("/its trigger task3");
		// With no quest done, the task3 popup opens with this line.
		assertTrue(texts().contains("Well... the time has come."));
		vars.quest1 = true;
		run("/its trigger task3");
		// With one quest done, a click at 200,160 moves the popup on to the memory failure
		// message.
		Launcher.run("click 200 160");
		assertTrue(String.join(" ", texts()).contains(I18n.m_118938_("its.popup.act3.memory.msg2fail")));
		vars.quest2 = true;
		vars.quest3 = true;
		run("/its trigger task3");
		assertTrue(String.join(" ", texts()).contains(I18n.m_118938_("its.popup.act3.report.msg1")));
		assertInstanceOf(Task3EndingScreen.class, Host.client().f_91080_);
		// With all three quests done the report message shows, Task3EndingScreen opens and
		// QuestState becomes 7.
		assertEquals(7, vars.QuestState);
	}

	@Test
	void progressUnlockAllFillsTheTree() {
		// The message states fifteen nodes; the progression screen must then show 100%.
		assertEquals(List.of("[chat] §a✓ All 15 progression nodes unlocked!"), run("/its progress unlock_all"));
		Host.client().m_91152_(new ProgressionScreen());
		assertTrue(texts().contains("100%"));
	}

	@Test
	void malformedLinesAreRefusedByTheDispatcher() {
		// A timer with no sub-argument and an unknown branch are both rejected by the dispatcher
		// as syntax errors.
		assertThrows(CommandSyntaxException.class, () -> Host.server().commands.execute("its timer", Host.source()));
		assertThrows(CommandSyntaxException.class, () -> Host.server().commands.execute("its nothing", Host.source()));
	}
}
