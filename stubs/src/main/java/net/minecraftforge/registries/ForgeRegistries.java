// Stand-in for Forge's registries, in the order the launcher registers them.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>();
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>();
    public static final List<IForgeRegistry<?>> ORDER = List.of(SOUND_EVENTS, BLOCKS, ITEMS, ENTITY_TYPES, MENU_TYPES, BIOMES, CREATIVE_MODE_TABS);
    /**
     * Only the creative mode tab key is mapped, so DeferredRegister.create with any other key gets
     * a null registry, whereas Forge accepts any registry key.
     */
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new HashMap<>(Map.of(Registries.f_279569_, CREATIVE_MODE_TABS));

    @SuppressWarnings("unchecked")
    static <T> IForgeRegistry<T> byKey(ResourceKey<?> key) {
        return (IForgeRegistry<T>) BY_KEY.get(key);
    }
}
