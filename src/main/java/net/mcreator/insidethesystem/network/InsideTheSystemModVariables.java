/*
 * Holds the story state shared by the whole world as one saved-data object in the overworld, and
 * mirrors it to clients. Server code gets the instance with MapVariables.get, changes the public
 * fields, then calls syncData. syncData marks the object for saving and broadcasts a
 * SavedDataSyncMessage, which replaces the client's copy. Saving, loading and sending all go by
 * reflection over the public double and boolean fields. A new field of either type therefore
 * persists and syncs with no extra code, while public fields of any other type are left out.
 */
package net.mcreator.insidethesystem.network;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InsideTheSystemModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync packet must be registered on both sides before any syncData call can send it.
		InsideTheSystemMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	public static class MapVariables extends SavedData {
		/**
		 * Key under which the world's data storage saves and finds this object.
		 */
		public static final String DATA_NAME = "inside_the_system_mapvars";
		/**
		 * QuestState 1, 3 and 5 are quest offers; AcceptQuestMessage moves them to 2, 4 and 6.
		 */
		public double QuestState = 0;
		public double QuestTimer = 0;
		public double WorldDied = 0;
		public double AikoTrust = 0;
		public double x = 0;
		public double y = 0;
		public double z = 0;
		public double NumberOpen = 0;
		public double followerdied = 0;
		public boolean First = false;
		public boolean FirstMsgShown = false;
		public boolean Second = false;
		public boolean Third = false;
		public boolean ThirdMsgShown = false;
		public boolean Fourth = false;
		public boolean Fiveth = false;
		public boolean FivethMsgShown = false;
		public boolean Sixth = false;
		public boolean Died = false;
		public boolean DiedPayloadExecuted = false;
		public boolean Angry = false;
		public boolean TaskDialogue = false;
		public boolean CanAcceptQuest = false;
		public boolean quest1 = false;
		public boolean quest2 = false;
		public boolean quest3 = false;
		public boolean TaskEnd1 = false;
		public boolean TaskEnd2 = false;
		public boolean TaskEnd3 = false;
		public boolean AikoWasKicked = false;
		public boolean AikoSurvived = false;
		public boolean Act2DialoguePlayed = false;
		public boolean Note = false;
		public boolean Steam = false;
		public boolean Survey = false;
		public boolean level3 = false;
		public boolean Change = false;
		public boolean BlockCommands = false;
		public boolean AllItems = false;
		public boolean AllItemsMessagesStarted = false;
		public boolean firstSpawnDone = false;
		public boolean showInTab = false;
		public boolean FirstEscapeTriggered = false;
		public boolean eventfollover = false;
		public boolean delete = false;
		public boolean Quest2WindowFlee = false;

		/**
		 * Used both when the world loads the saved file and when a sync packet is decoded on the
		 * client.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/** Every public field is kept under its own name: doubles as doubles, booleans as booleans. */
		public void read(CompoundTag nbt) {
			try {
				// getFields lists only public fields. The static DATA_NAME is a String and falls
				// through both type checks, and clientSide isn't public. Keys missing from the tag
				// read as 0 and false, so an older save without a newer field loads that field at
				// its default.
				for (Field f : MapVariables.class.getFields()) {
					if (f.getType() == double.class)
						f.setDouble(this, nbt.m_128459_(f.getName()));
					else if (f.getType() == boolean.class)
						f.setBoolean(this, nbt.m_128471_(f.getName()));
				}
			} catch (IllegalAccessException e) {
				// Every field touched here is public and not final, so this exception is not
				// expected. It is wrapped so that callers need not declare it.
				throw new IllegalStateException(e);
			}
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			try {
				// Writes the same names and types that read expects, so saving and loading
				// round-trip every double and boolean field.
				for (Field f : MapVariables.class.getFields()) {
					if (f.getType() == double.class)
						nbt.m_128347_(f.getName(), f.getDouble(this));
					else if (f.getType() == boolean.class)
						nbt.m_128379_(f.getName(), f.getBoolean(this));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data dirty so the change is written when the world saves. This happens on
			// the client too, where the copy is never saved.
			this.m_77762_();
			// Client-side levels only mark the data and never broadcast. On the server, the whole
			// object goes to every connected player, whichever dimension they are in.
			if (world instanceof Level && !world.m_5776_())
				InsideTheSystemMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy that each sync packet replaces whole. Before the first packet arrives it
		 * holds the default values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Always uses the overworld's storage, so every dimension shares one instance. It
				// is created empty the first time and loaded from the saved file after that.
				return level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any accessor that isn't a ServerLevel gets the last synced copy; changes made to
				// it reach neither the server nor the disk.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new MapVariables from the received tag, using the same reflective
			// read as loading a save.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the packet arrived on the client; a copy that arrives on the
				// server is ignored.
				if (context.getSender() == null)
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
