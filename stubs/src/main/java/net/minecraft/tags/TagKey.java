// Stand-in for the game's tag: a fixed set of registry ids.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String name, Set<ResourceLocation> members) {
    static <T> TagKey<T> of(String name, String... ids) {
        Set<ResourceLocation> set = new HashSet<>();
        for (String id : ids)
            set.add(new ResourceLocation("minecraft", id));
        return new TagKey<>(name, set);
    }

    public boolean contains(ResourceLocation id) {
        return members.contains(id);
    }
}
