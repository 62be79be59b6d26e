// Stand-in for the game's saved-data storage: live data by name, saved as NBT to an in-memory disk,
// and read back from it once the live data is dropped (as when the world is loaded again).
package net.minecraft.world.level.storage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> disk = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> disk.containsKey(n) ? load.apply(disk.get(n).m_6426_()) : create.get());
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (data.m_77764_()) {
                disk.put(name, data.m_7176_(new CompoundTag()));
                data.setDirty(false);
            }
        });
    }

    public Collection<SavedData> all() {
        return cache.values();
    }

    public void unload() {
        cache.clear();
    }
}
