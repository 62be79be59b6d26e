// Stand-in for the game's items: those the mod names and those the launcher needs, registered
// under their usual ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties());
    public static final Item BREAD = register("bread", new Item.Properties().food());
    public static final Item STONE = register("stone", new Item.Properties());
    public static final Item OAK_LOG = register("oak_log", new Item.Properties());
    public static final Item IRON_ORE = register("iron_ore", new Item.Properties());

    static {
        Blocks.f_50016_.m_49966_();
    }

    private static Item register(String id, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
