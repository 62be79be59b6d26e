// Stand-in for Forge's mod loading: finds the @Mod class and the @Mod.EventBusSubscriber classes among
// the mod's compiled classes, registers each on its bus, constructs the mod, loads its configs, then
// posts registration and setup on the mod bus.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.apache.logging.log4j.simple.SimpleLoggerContextFactory;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded)
            return;
        loaded = true;
        System.setProperty("log4j2.loggerContextFactory", SimpleLoggerContextFactory.class.getName());
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        Blocks.f_50016_.m_49966_();
        Items.f_41852_.m_5456_();
        AttributeSupplier.BY_TYPE.put(EntityType.ZOMBIE, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3).m_22265_());
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        // Only the last @Mod class in sorted path order is kept and constructed, while Forge
        // constructs every mod it finds; subscribers are also registered whatever Dist or modid
        // their annotation names, unlike Forge, which skips those meant for another side or mod.
        for (Class<?> cls : modClasses()) {
            if (cls.isAnnotationPresent(Mod.class))
                modClass = cls;
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null)
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
        }
        if (modClass == null)
            throw new IllegalStateException("No @Mod class found");
        modClass.getConstructor().newInstance();
        loadConfigs();
        for (var registry : ForgeRegistries.ORDER)
            modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void loadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs)
            config.spec().load(FMLPaths.CONFIGDIR.get().resolve(config.fileName()));
    }

    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        URL marker = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(marker.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (!name.matches("(net\\.minecraft|net\\.minecraftforge|com\\.mojang|standin)\\..*"))
                    classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
