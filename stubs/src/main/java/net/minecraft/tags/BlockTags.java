// Stand-in for the game's block tags that the mod names.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Each tag holds a short fixed list of ids, fewer than the game's tag, which is loaded from
     * data.
     */
    public static final TagKey<Block> f_13035_ = TagKey.of("leaves", "oak_leaves", "birch_leaves", "spruce_leaves");
    public static final TagKey<Block> f_13106_ = TagKey.of("logs", "oak_log", "birch_log", "spruce_log");
    public static final TagKey<Block> f_13043_ = TagKey.of("iron_ores", "iron_ore", "deepslate_iron_ore");
    public static final TagKey<Block> f_144258_ = TagKey.of("coal_ores", "coal_ore", "deepslate_coal_ore");
    public static final TagKey<Block> f_144259_ = TagKey.of("copper_ores", "copper_ore", "deepslate_copper_ore");
    public static final TagKey<Block> f_144260_ = TagKey.of("diamond_ores", "diamond_ore", "deepslate_diamond_ore");
    public static final TagKey<Block> f_144261_ = TagKey.of("emerald_ores", "emerald_ore", "deepslate_emerald_ore");
    public static final TagKey<Block> f_144262_ = TagKey.of("gold_ores", "gold_ore", "deepslate_gold_ore");
    public static final TagKey<Block> f_144263_ = TagKey.of("lapis_ores", "lapis_ore", "deepslate_lapis_ore");
    public static final TagKey<Block> f_144264_ = TagKey.of("redstone_ores", "redstone_ore", "deepslate_redstone_ore");
}
