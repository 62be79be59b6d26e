// Stand-in for Forge's registry: entries keyed by ResourceLocation, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, T value) {
        entries.put(key, value);
    }

    /**
     * Null for an unknown key; Forge's defaulted registries give their default entry.
     */
    public T getValue(ResourceLocation key) {
        return entries.get(key);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }

    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }
}
