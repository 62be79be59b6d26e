// Stand-in for Forge's lazy optional capability value.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Drops only the supplier; Forge also runs the invalidation listeners.
     */
    public void invalidate() {
        supplier = null;
    }
}
