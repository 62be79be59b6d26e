/*
 * Drives story logic mostly by setting MapVariables fields and ticking, then reads back the
 * fields, the Console chat lines and the placed blocks. The tests cover the headache dialogue with
 * a CoolPlayer303Entity at (3, 64, 0), the pillar built while AllItems is set, QuestTimer counting
 * by QuestState, and AikoTrustManager.handleTaskSuccess for tasks 6 and then 4.
 */
package net.mcreator.insidethesystem.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.insidethesystem.core.AikoTrustManager;
import net.mcreator.insidethesystem.entity.CoolPlayer303Entity;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class StoryTickProceduresTest {
	private MapVariables vars;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		vars = MapVariables.get(Host.level());
	}

	private CoolPlayer303Entity companion() {
		CoolPlayer303Entity e = InsideTheSystemModEntities.COOL_PLAYER_303.get().m_20615_(Host.level());
		e.m_6034_(3, 64, 0);
		Host.level().m_7967_(e);
		return e;
	}

	@Test
	void headacheBranchPlaysItsFourLinesThenOffersTheQuest() {
		companion();
		vars.QuestState = 3;
		vars.TaskDialogue = true;
		Host.tick(1);
		// Output from the first tick is discarded, so the lists below hold only lines from the
		// next 19 and then 240 ticks.
		Console.LINES.clear();
		Host.tick(19);
		// By tick 20 exactly the first headache line has appeared, and by tick 260 all four have.
		// Each is prefixed with <CoolPlayer303> and holds the translated key.
		assertEquals(List.of("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.headache1")), Console.LINES);
		Host.tick(240);
		assertEquals(List.of("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.headache1"), "[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.headache2"),
				"[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.headache3"), "[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.headache4")), Console.LINES);
		assertFalse(vars.CanAcceptQuest);
		Host.tick(60);
		// CanAcceptQuest is still false at tick 260 and true by tick 320, by which point
		// TaskDialogue is false.
		assertTrue(vars.CanAcceptQuest);
		assertFalse(vars.TaskDialogue);
	}

	@Test
	void allItemsRaisesTheStonePillarEveryFortyTicks() {
		companion();
		vars.AllItems = true;
		vars.x = 8;
		vars.z = 8;
		Host.tick(40);
		// After 40 ticks y is 15 and f_50069_ stands at both (8, 15, 8) and (8, 319, 8), using the
		// x and z set above.
		assertEquals(15, vars.y);
		assertEquals(Blocks.f_50069_, Host.level().m_8055_(new BlockPos(8, 15, 8)).m_60734_());
		assertEquals(Blocks.f_50069_, Host.level().m_8055_(new BlockPos(8, 319, 8)).m_60734_());
		assertTrue(vars.AllItemsMessagesStarted);
	}

	@Test
	void questTimerCountsOnlyWhileAQuestIsActive() {
		vars.QuestState = 3;
		Host.tick(10);
		// With QuestState 3, QuestTimer stays at 0 for 10 ticks. With QuestState 4 it grows by one
		// per tick, reaching 10.
		assertEquals(0, vars.QuestTimer);
		vars.QuestState = 4;
		Host.tick(10);
		assertEquals(10, vars.QuestTimer);
	}

	@Test
	void lastQuestSuccessOffersNoFurtherQuest() {
		// Task 6 sets quest3, moves QuestState to 7 and leaves CanAcceptQuest false. Task 4
		// afterwards sets it true, and AikoTrust reads 20 after both calls.
		AikoTrustManager.handleTaskSuccess(Host.level(), 6);
		assertTrue(vars.quest3);
		assertEquals(7, vars.QuestState);
		assertFalse(vars.CanAcceptQuest);
		AikoTrustManager.handleTaskSuccess(Host.level(), 4);
		assertTrue(vars.CanAcceptQuest);
		assertEquals(20, vars.AikoTrust);
	}
}
