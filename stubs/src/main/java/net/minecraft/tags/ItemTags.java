// Stand-in for the game's item tags that the mod names.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13145_ = TagKey.of("small_flowers", "poppy", "dandelion", "blue_orchid", "allium", "azure_bluet",
            "red_tulip", "orange_tulip", "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley", "wither_rose");
    public static final TagKey<Item> f_13148_ = TagKey.of("tall_flowers", "sunflower", "lilac", "rose_bush", "peony");
}
