// Stand-in for Forge's registry object: filled when its registry is registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds a value set directly by of, not resolved from a registry as Forge does; get throws while
 * empty.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public static <T> RegistryObject<T> of(ResourceLocation id, T value) {
        RegistryObject<T> obj = new RegistryObject<>(id);
        obj.value = value;
        return obj;
    }

    public T get() {
        if (value == null)
            throw new NullPointerException("Registry object not present: " + id);
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
