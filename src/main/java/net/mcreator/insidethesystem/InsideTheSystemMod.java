/*
 * Bootstraps the mod. The constructor wires every deferred register to the mod event bus,
 * registers the common config, and subscribes the instance to the Forge bus so that tick receives
 * server ticks. The class also owns the shared network channel, whose message IDs come from the
 * order of addNetworkMessage calls. It also runs a delayed-work queue: queueServerWork stores an
 * action with a tick count, and tick counts each entry down at the end of every server tick and
 * runs it when it reaches zero.
 */
package net.mcreator.insidethesystem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.init.InsideTheSystemModBiomes;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.mcreator.insidethesystem.init.InsideTheSystemModMenus;
import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.mcreator.insidethesystem.init.InsideTheSystemModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("inside_the_system")
public class InsideTheSystemMod {
	public static final Logger LOGGER = LogManager.getLogger(InsideTheSystemMod.class);
	public static final String MODID = "inside_the_system";

	public InsideTheSystemMod() {
		// Registering this instance is what lets the non-static tick handler below receive Forge
		// bus events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		InsideTheSystemModSounds.REGISTRY.register(bus);
		InsideTheSystemModItems.REGISTRY.register(bus);
		InsideTheSystemModEntities.REGISTRY.register(bus);
		InsideTheSystemModMenus.REGISTRY.register(bus);
		InsideTheSystemModBiomes.REGISTRY.register(bus);
		InsideTheSystemModTabs.CREATIVE_MODE_TABS.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ITSConfig.SPEC, "inside_the_system-common.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides accept only a peer reporting exactly "1", so changing PROTOCOL_VERSION refuses
	 * connections with copies that still report the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * IDs are handed out 0, 1, 2 in call order, so client and server must register the same
	 * messages in the same order for an ID to decode as the same type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue lets work be added
	 * while tick is iterating, as DialogueQueue does from inside a running action.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick must be at least 1, because a count of 0 or less is decremented past zero, never equals
	 * 0 and never runs. For example, 20 runs the action at the end of the 20th server tick after
	 * queuing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run afterwards, so any work an action queues now
			// is not counted down until the next server tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
