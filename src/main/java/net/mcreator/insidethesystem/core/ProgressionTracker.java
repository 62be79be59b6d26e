/*
 * Builds the progression tree shown to the player from two sources: the world's map variables and
 * the global set of unlocked ids. buildTree creates a fresh list on each call through node, which
 * marks a node unlocked when its flag is set or its id is in the set, and only otherwise lets it
 * be active or impossible. ending does the same, taking the ending's unlock state from
 * GlobalProgressManager. Some nodes are built before they are added so that their unlocked state
 * can feed the next node. The list holds the fifteen ids of ALL_NODE_IDS, and x and y are grid
 * cells.
 */
package net.mcreator.insidethesystem.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.procedures.GlobalProgressManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

/**
 * The progression tree: one node for each story step the map variables track, the quests after
 * them and the six endings. Positions are grid cells.
 */
public class ProgressionTracker {
	public enum NodeStyle {
		NORMAL, IMPORTANT, FINAL, ENDING, SECRET_ENDING
	}

	public enum NodeType {
		STEP, ENDING
	}

	/**
	 * These are the same fifteen ids that buildTree creates, and each has name and hint entries in
	 * ModTranslations.
	 */
	public static final String[] ALL_NODE_IDS = {"first_spawn", "act2", "quest1", "quest2", "quest3", "pain_path", "star_quest", "shard_code_quest",
			"enter_password", "ending_a", "ending_b", "ending_c", "ending_d", "ending_e", "ending_f"};

	public static class ProgressNode {
		public final String id;
		public final String parentId;
		public final List<String> allParentIds;
		public final int x, y;
		public final NodeStyle style;
		public final NodeType type;
		public final ItemStack icon;
		public final String nameKey, hintKey;
		/**
		 * Set by node after construction; an unlocked node is never active or impossible.
		 */
		public boolean unlocked, active, impossible;

		ProgressNode(String id, String parentId, int x, int y, NodeStyle style, RegistryObject<Item> icon) {
			this.id = id;
			this.parentId = parentId;
			this.allParentIds = parentId == null ? List.of() : List.of(parentId);
			this.x = x;
			this.y = y;
			this.style = style;
			this.type = id.startsWith("ending_") ? NodeType.ENDING : NodeType.STEP;
			// icon.get() needs the item registry to be filled, so nodes can only be built after
			// registration.
			this.icon = new ItemStack(icon.get());
			this.nameKey = "node." + id + ".name";
			this.hintKey = "node." + id + ".hint";
		}
	}

	public static List<ProgressNode> buildTree(Level level) {
		InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(level);
		// Whether the synced client copy or the JSON file is used depends on m_5776_.
		Set<String> unlocked = level.m_5776_() ? GlobalProgression.getClientNodes() : GlobalProgression.getUnlockedNodes();
		List<ProgressNode> nodes = new ArrayList<>();
		nodes.add(node(unlocked, "first_spawn", null, 0, 0, NodeStyle.IMPORTANT, InsideTheSystemModItems.COOL_PLAYER_303_SPAWN_EGG, vars.firstSpawnDone, false, false));
		nodes.add(node(unlocked, "act2", "first_spawn", 0, 1, NodeStyle.NORMAL, InsideTheSystemModItems.INSIDE_THE_SYSTEM, vars.Act2DialoguePlayed,
				vars.firstSpawnDone && !vars.Act2DialoguePlayed, false));
		// A quest node is active while QuestState equals its own state, and impossible once
		// QuestState has passed it without the flag. For example, with QuestState 5 and quest2
		// false, quest2 is impossible.
		nodes.add(node(unlocked, "quest1", "act2", 0, 2, NodeStyle.NORMAL, InsideTheSystemModItems.GERD, vars.quest1, vars.QuestState == 2, vars.QuestState > 2 && !vars.quest1));
		nodes.add(node(unlocked, "quest2", "quest1", 0, 3, NodeStyle.NORMAL, InsideTheSystemModItems.KNIFE, vars.quest2, vars.QuestState == 4, vars.QuestState > 4 && !vars.quest2));
		nodes.add(node(unlocked, "quest3", "quest2", 0, 4, NodeStyle.NORMAL, InsideTheSystemModItems.SHELLNECKLACE_CHESTPLATE, vars.quest3, vars.QuestState == 6,
				vars.QuestState > 6 && !vars.quest3));
		nodes.add(node(unlocked, "pain_path", "first_spawn", -2, 1, NodeStyle.IMPORTANT, InsideTheSystemModItems.BLOODYKNIFE, vars.Angry, false, false));
		// star, shard and password have no map flag, so they unlock only through the global set.
		// Each becomes active once the step above it is done (the quest3 flag for star, the node
		// above for the others), and impossible whenever Angry is set.
		ProgressNode star = node(unlocked, "star_quest", "quest3", 0, 5, NodeStyle.IMPORTANT, InsideTheSystemModItems.STAROF_MEMORIES, false, vars.quest3, vars.Angry);
		ProgressNode shard = node(unlocked, "shard_code_quest", "star_quest", 0, 6, NodeStyle.IMPORTANT, InsideTheSystemModItems.BETRAYAL, false, star.unlocked, vars.Angry);
		ProgressNode password = node(unlocked, "enter_password", "shard_code_quest", 0, 7, NodeStyle.FINAL, InsideTheSystemModItems.PASSWORD_BLOCK, false, shard.unlocked,
				vars.Angry);
		nodes.add(star);
		nodes.add(shard);
		nodes.add(password);
		// ending_e is built early because ending_f is made active only while ending_e is unlocked
		// and ending_f is not.
		ProgressNode endingE = ending(unlocked, "ending_e", "pain_path", -3, 2, NodeStyle.ENDING, InsideTheSystemModItems.ANGRY_COOL_PLAYER_303_SPAWN_EGG, false);
		ProgressNode endingF = ending(unlocked, "ending_f", "ending_e", -3, 3, NodeStyle.SECRET_ENDING, InsideTheSystemModItems.MEMORY_SWORD, false);
		endingF.active = !endingF.unlocked && endingE.unlocked;
		// Endings A and B are closed on the Angry path; endings C to F are never marked
		// impossible.
		nodes.add(ending(unlocked, "ending_a", "enter_password", -1, 8, NodeStyle.ENDING, InsideTheSystemModItems.AIKO, vars.Angry));
		nodes.add(ending(unlocked, "ending_b", "enter_password", 1, 8, NodeStyle.ENDING, InsideTheSystemModItems.PARADISE_PORTAL, vars.Angry));
		nodes.add(ending(unlocked, "ending_c", "quest3", 2, 5, NodeStyle.ENDING, InsideTheSystemModItems.GATE, false));
		nodes.add(ending(unlocked, "ending_d", "pain_path", -2, 2, NodeStyle.ENDING, InsideTheSystemModItems.VIOLENCE, false));
		nodes.add(endingE);
		nodes.add(endingF);
		return nodes;
	}

	private static ProgressNode node(Set<String> unlocked, String id, String parentId, int x, int y, NodeStyle style, RegistryObject<Item> icon, boolean done,
			boolean inProgress, boolean closed) {
		ProgressNode node = new ProgressNode(id, parentId, x, y, style, icon);
		node.unlocked = done || unlocked.contains(id);
		node.active = !node.unlocked && inProgress;
		node.impossible = !node.unlocked && closed;
		return node;
	}

	private static ProgressNode ending(Set<String> unlocked, String id, String parentId, int x, int y, NodeStyle style, RegistryObject<Item> icon, boolean closed) {
		// Turns the id into the name GlobalProgressManager checks: "ending_c" ends in 'c', giving
		// "Ending_C". Endings pass no in-progress state, so only ending_f, which is set by hand
		// above, can be active.
		String endingName = "Ending_" + Character.toUpperCase(id.charAt(id.length() - 1));
		return node(unlocked, id, parentId, x, y, style, icon, GlobalProgressManager.hasUnlocked(endingName), false, closed);
	}
}
