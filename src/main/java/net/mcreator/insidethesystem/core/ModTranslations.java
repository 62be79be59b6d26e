/*
 * Looks up fixed English text for progression keys. Each of the fifteen node ids has a
 * node.<id>.name and a node.<id>.hint entry, matching the nameKey and hintKey that ProgressNode
 * builds. The map also holds shared texts for locked, secret and closed nodes.
 */
package net.mcreator.insidethesystem.core;

import java.util.Map;

/**
 * English texts of the progression screen's node names and hints.
 */
public class ModTranslations {
	/**
	 * Map.ofEntries gives an unmodifiable map and throws while the class loads if a key appears
	 * twice, so a new key must not repeat an existing one.
	 */
	private static final Map<String, String> EN = Map.ofEntries(
			Map.entry("node.first_spawn.name", "A New Friend"), Map.entry("node.first_spawn.hint", "Meet CoolPlayer303."),
			Map.entry("node.act2.name", "Understanding"), Map.entry("node.act2.hint", "Listen to what he has to say."),
			Map.entry("node.quest1.name", "First Task"), Map.entry("node.quest1.hint", "Bring him what he asked for in time."),
			Map.entry("node.quest2.name", "Second Task"), Map.entry("node.quest2.hint", "A blade for a friend."),
			Map.entry("node.quest3.name", "Third Task"), Map.entry("node.quest3.hint", "Something from the sea."),
			Map.entry("node.pain_path.name", "The Pain Path"), Map.entry("node.pain_path.hint", "He will not forget."),
			Map.entry("node.star_quest.name", "Star of Memories"), Map.entry("node.star_quest.hint", "Gather what was lost."),
			Map.entry("node.shard_code_quest.name", "Shards of Code"), Map.entry("node.shard_code_quest.hint", "Every shard hides a piece."),
			Map.entry("node.enter_password.name", "The Password"), Map.entry("node.enter_password.hint", "Say the word."),
			Map.entry("node.ending_a.name", "Ending A"), Map.entry("node.ending_a.hint", "Together."),
			Map.entry("node.ending_b.name", "Ending B"), Map.entry("node.ending_b.hint", "Paradise."),
			Map.entry("node.ending_c.name", "Ending C"), Map.entry("node.ending_c.hint", "The gate."),
			Map.entry("node.ending_d.name", "Ending D"), Map.entry("node.ending_d.hint", "Wait for me."),
			Map.entry("node.ending_e.name", "Ending E"), Map.entry("node.ending_e.hint", "The follower."),
			Map.entry("node.ending_f.name", "Ending F"), Map.entry("node.ending_f.hint", "Beyond the system."),
			Map.entry("node.locked.hint", "Reach the step before this one."),
			Map.entry("node.locked.secret", "A secret ending."),
			Map.entry("node.locked.impossible", "This path is closed."),
			Map.entry("its.hint.enter_password.locked", "Something is still missing."),
			Map.entry("its.gui.progression.locked", "Locked"));

	/**
	 * A missing key comes back unchanged: get("node.quest2.name") gives "Second Task", while an
	 * unknown key such as "node.other.name" shows as that raw key.
	 */
	public static String get(String key) {
		return EN.getOrDefault(key, key);
	}
}
