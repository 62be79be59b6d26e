/*
 * Tests the progression screen and the node tree behind it. It covers the inventory tab that opens
 * the screen, hover text and dragging, secret endings, the reset button, node states taken from
 * the map variables, and how unlocked nodes are saved and sent to the client.
 */
package net.mcreator.insidethesystem.client.gui;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.mcreator.insidethesystem.core.GlobalProgression;
import net.mcreator.insidethesystem.core.ProgressionTracker;
import net.mcreator.insidethesystem.core.ProgressionTracker.ProgressNode;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.mcreator.insidethesystem.procedures.GlobalProgressManager;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProgressionScreenTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		// Progress is global, so each test clears it, deletes the saved progress file, empties the
		// client copy and syncs the map variables to start clean.
		GlobalProgression.reset();
		Files.deleteIfExists(FMLPaths.CONFIGDIR.get().resolve("insidethesystem_progress.json"));
		GlobalProgression.setClientNodes(Set.of());
		MapVariables.get(Host.level()).syncData(Host.level());
	}

	private List<String> render(int mouseX, int mouseY) {
		GuiGraphics g = new GuiGraphics();
		Host.client().render(g, mouseX, mouseY);
		return g.texts.stream().map(GuiGraphics.Text::text).toList();
	}

	private ProgressNode node(List<ProgressNode> nodes, String id) {
		// Throws when the id is missing, which fails the test.
		return nodes.stream().filter(n -> n.id.equals(id)).findFirst().orElseThrow();
	}

	@Test
	void inventoryTabsOpenTheProgressionScreen() {
		Launcher.run("screen inventory");
		InventoryScreen inventory = assertInstanceOf(InventoryScreen.class, Host.client().f_91080_);
		// There are two tabs before the first spawn. A third appears once firstSpawnDone is
		// synced, and (155, 20) opens the screen.
		assertEquals(2, inventory.m_6702_().size());
		MapVariables.get(Host.level()).firstSpawnDone = true;
		MapVariables.get(Host.level()).syncData(Host.level());
		Launcher.run("screen inventory");
		assertEquals(3, Host.client().f_91080_.m_6702_().size());
		Launcher.run("click 155 20");
		assertInstanceOf(ProgressionScreen.class, Host.client().f_91080_);
	}

	@Test
	void showsPercentageHoverTextAndDragsTheTree() {
		Host.client().m_91152_(new ProgressionScreen());
		// Before the first spawn, the node under (200, 100) shows as locked.
		assertTrue(render(200, 100).contains("§l§7Locked"));
		MapVariables.get(Host.level()).firstSpawnDone = true;
		MapVariables.get(Host.level()).syncData(Host.level());
		Host.client().m_91152_(new ProgressionScreen());
		// With only the first spawn done, the overall share reads 6%.
		assertTrue(render(0, 0).contains("6%"));
		List<String> hover = render(200, 100);
		assertTrue(hover.contains("§l§aA New Friend"), hover.toString());
		assertTrue(hover.contains("§7Meet CoolPlayer303."));
		List<String> locked = render(200, 128);
		assertTrue(locked.contains("§l§eUnderstanding"), locked.toString());
		// Dragging 28 pixels down moves the first node from y 100 to y 128, under the mouse.
		Launcher.run("drag 200 100 0 28");
		assertTrue(render(200, 128).contains("§l§aA New Friend"));
	}

	@Test
	void secretEndingInProgressShowsAsQuestionMarks() {
		GlobalProgressManager.unlockEnding("Ending_E");
		Host.client().m_91152_(new ProgressionScreen());
		// The drag brings the ending node under (180, 128), where an ending that is only in
		// progress hides both its title and its text.
		Launcher.run("drag 0 0 60 -60");
		List<String> hover = render(180, 128);
		assertTrue(hover.contains("§l§e???"), hover.toString());
		assertTrue(hover.contains("§7???"));
	}

	@Test
	void resetButtonClearsTheServerNodesAndTheClientCopy() {
		GlobalProgression.unlockAll(List.of(ProgressionTracker.ALL_NODE_IDS));
		GlobalProgression.setClientNodes(GlobalProgression.getUnlockedNodes());
		Host.client().m_91152_(new ProgressionScreen());
		assertTrue(render(0, 0).contains("100%"));
		// (320, 55) is the reset button; it clears both the server set and the client copy and
		// closes the screen.
		Launcher.run("click 320 55");
		assertEquals(Set.of(), GlobalProgression.getUnlockedNodes());
		assertEquals(Set.of(), GlobalProgression.getClientNodes());
		assertEquals(null, Host.client().f_91080_);
	}

	@Test
	void nodeStatesFollowTheMapVariables() {
		MapVariables vars = MapVariables.get(Host.level());
		vars.firstSpawnDone = true;
		vars.Act2DialoguePlayed = true;
		// QuestState 4 marks quest 1 impossible, quest 2 active and quest 3 not yet active.
		vars.QuestState = 4;
		List<ProgressNode> nodes = ProgressionTracker.buildTree(Host.level());
		assertTrue(node(nodes, "act2").unlocked);
		assertTrue(node(nodes, "quest1").impossible);
		assertTrue(node(nodes, "quest2").active);
		assertEquals(false, node(nodes, "quest3").active);
		// Angry opens the pain path and rules out ending A.
		vars.Angry = true;
		nodes = ProgressionTracker.buildTree(Host.level());
		assertTrue(node(nodes, "pain_path").unlocked);
		assertTrue(node(nodes, "ending_a").impossible);
		assertEquals(ProgressionTracker.NodeStyle.SECRET_ENDING, node(nodes, "ending_f").style);
		// The tree holds exactly one node for each id.
		assertEquals(ProgressionTracker.ALL_NODE_IDS.length, nodes.size());
	}

	@Test
	void unlockedNodesAreKeptInTheConfigDirectory() throws Exception {
		GlobalProgression.unlockAll(List.of("star_quest", "ending_b"));
		// Unlocks are written to insidethesystem_nodes.json in the config directory, and buildTree
		// reads them back.
		String file = Files.readString(FMLPaths.CONFIGDIR.get().resolve("insidethesystem_nodes.json"));
		assertTrue(file.contains("star_quest") && file.contains("ending_b"));
		assertTrue(node(ProgressionTracker.buildTree(Host.level()), "ending_b").unlocked);
	}

	@Test
	void unlockedNodesReachTheClientWhenThePlayerLogsInAgain() {
		GlobalProgression.unlockAll(List.of(ProgressionTracker.ALL_NODE_IDS));
		Host.newWorld();
		// A new world plus the client's queued work carries all nodes back, so the screen shows
		// 100%.
		Host.client().runQueued();
		Host.client().m_91152_(new ProgressionScreen());
		assertTrue(render(0, 0).contains("100%"));
	}
}
