// Stand-in for the game's blocks: those the mod names and those the launcher needs, registered
// under their usual ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block OAK_LEAVES = register("oak_leaves");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block f_50091_ = register("crafting_table");

    private static Block register(String id) {
        Block block = new Block();
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
