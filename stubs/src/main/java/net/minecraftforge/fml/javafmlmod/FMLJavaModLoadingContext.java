// Stand-in for Forge's mod loading context: holds the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext instance = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() {
        return instance;
    }

    public static void reset() {
        instance = new FMLJavaModLoadingContext();
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
