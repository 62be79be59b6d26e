/*
 * Stores unlocked progression node ids as a JSON string array in the config directory, outside any
 * world save. getUnlockedNodes rereads the file on every call and returns a new mutable set.
 * unlockAll reads the file, adds to it and rewrites it, while reset writes an empty array. On
 * login the server sends each player the file's ids, and the client keeps them in clientNodes
 * through setClientNodes.
 */
package net.mcreator.insidethesystem.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.network.SyncProgressionMessage;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.PacketDistributor;

/**
 * Unlocked progression nodes, kept in the config directory so they carry across worlds. The
 * client's copy is replaced by SyncProgressionMessage, sent to each player as they log in.
 */
@Mod.EventBusSubscriber
public class GlobalProgression {
	private static final File NODES_FILE = FMLPaths.CONFIGDIR.get().resolve("insidethesystem_nodes.json").toFile();
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Holds the client-side copy. getClientNodes hands out this live set, and setClientNodes swaps
	 * in a new set rather than changing the old one.
	 */
	private static Set<String> clientNodes = new LinkedHashSet<>();

	public static Set<String> getUnlockedNodes() {
		if (!NODES_FILE.exists())
			return new LinkedHashSet<>();
		try (Reader reader = new FileReader(NODES_FILE)) {
			String[] ids = GSON.fromJson(reader, String[].class);
			// Set.of rejects duplicate or null entries, so a file that lists an id twice lands in
			// the catch below and reads as empty. Files written by save never repeat an id.
			return ids != null ? new LinkedHashSet<>(Set.of(ids)) : new LinkedHashSet<>();
		} catch (Exception e) {
			System.err.println("Failed to read progression nodes: " + e.getMessage());
			return new LinkedHashSet<>();
		}
	}

	public static void unlockAll(Collection<String> ids) {
		Set<String> nodes = getUnlockedNodes();
		// New ids go after the existing ones in insertion order, and ids already present are kept
		// only once.
		nodes.addAll(ids);
		save(nodes);
	}

	public static void reset() {
		save(new LinkedHashSet<>());
	}

	private static void save(Set<String> nodes) {
		try (Writer writer = new FileWriter(NODES_FILE)) {
			GSON.toJson(nodes, writer);
		} catch (Exception e) {
			System.err.println("Failed to save progression nodes: " + e.getMessage());
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			InsideTheSystemMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SyncProgressionMessage(getUnlockedNodes()));
	}

	public static Set<String> getClientNodes() {
		return clientNodes;
	}

	public static void setClientNodes(Collection<String> ids) {
		clientNodes = new LinkedHashSet<>(ids);
	}
}
