// Stand-in for the game's items: those the mod names and those the launcher needs, registered
// under their usual ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * These block-named items and the flowers below are plain items that place nothing, unlike the
     * game's block items; a block finds its item here only by a shared registry id.
     */
    public static final Item STONE = register("stone", new Item(new Item.Properties()));
    public static final Item OAK_LOG = register("oak_log", new Item(new Item.Properties()));
    public static final Item OAK_LEAVES = register("oak_leaves", new Item(new Item.Properties()));
    public static final Item IRON_ORE = register("iron_ore", new Item(new Item.Properties()));
    public static final Item CRAFTING_TABLE = register("crafting_table", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    public static final Item f_42680_ = register("player_head", new Item(new Item.Properties()));
    public static final Item BREAD = register("bread", new Item(new Item.Properties().food()));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties()));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, 6, -3.1F, new Item.Properties()));
    public static final Item f_41940_ = flower("poppy");
    public static final Item f_41939_ = flower("dandelion");
    public static final Item f_41941_ = flower("blue_orchid");
    public static final Item f_41942_ = flower("allium");
    public static final Item f_41943_ = flower("azure_bluet");
    public static final Item f_41944_ = flower("red_tulip");
    public static final Item f_41945_ = flower("orange_tulip");
    public static final Item f_41946_ = flower("white_tulip");
    public static final Item f_41947_ = flower("pink_tulip");
    public static final Item f_41948_ = flower("oxeye_daisy");
    public static final Item f_41949_ = flower("cornflower");
    public static final Item f_41950_ = flower("lily_of_the_valley");
    public static final Item f_41951_ = flower("wither_rose");
    public static final Item f_42206_ = flower("sunflower");
    public static final Item f_42207_ = flower("lilac");
    public static final Item f_42208_ = flower("rose_bush");
    public static final Item f_42209_ = flower("peony");

    static {
        Blocks.f_50016_.m_49966_();
    }

    private static Item flower(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
