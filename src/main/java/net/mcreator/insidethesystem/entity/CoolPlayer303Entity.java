/*
 * Implements a companion mob that adopts a nearby player as its owner. It follows and defends that
 * owner, cuts wood or mines ore depending on the tool it holds, collects dropped items, and reacts
 * to items handed to it. Right-clicking sends food, flowers and three quest items to the
 * world-wide trust and quest state kept in the mod's map variables; any other item opens a 24-slot
 * companion menu. The inventory is exposed as a Forge item-handler capability. Its slots 18 to 23
 * mirror armour and hands, and syncEquipment copies them onto the worn equipment after pickups and
 * on every server tick. Skin name, stay mode, owner and the speaking flag are synced entity data,
 * and all but the speaking flag are saved to NBT.
 */
package net.mcreator.insidethesystem.entity;

import io.netty.buffer.Unpooled;

import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.core.AikoTrustManager;
import net.mcreator.insidethesystem.core.DialogueQueue;
import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.procedures.CoolPlayer303PriGibieliSushchnostiProcedure;
import net.mcreator.insidethesystem.procedures.CoolPlayer303PriObnovlieniiTikaSushchnostiProcedure;
import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CoolPlayer303Entity extends PathfinderMob {
	/**
	 * Synced skin name, "default" until set, and saved under "SkinName".
	 */
	private static final EntityDataAccessor<String> DATA_SKIN_NAME = SynchedEntityData.m_135353_(CoolPlayer303Entity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Synced stay flag. While it is true the gathering and follow goals never start or continue.
	 */
	private static final EntityDataAccessor<Boolean> DATA_STAY_MODE = SynchedEntityData.m_135353_(CoolPlayer303Entity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Synced owner id. It is empty until the server tick or getOwner adopts the nearest player
	 * within 128 blocks.
	 */
	private static final EntityDataAccessor<Optional<UUID>> DATA_OWNER_UUID = SynchedEntityData.m_135353_(CoolPlayer303Entity.class,
			EntityDataSerializers.f_135041_);

	/**
	 * Slots 0 to 17 are general storage. Slots 18 to 21 hold head, chest, legs and feet, and slots
	 * 22 and 23 hold the main and off hand; syncEquipment copies these six onto the equipment.
	 */
	public final ItemStackHandler inventory = new ItemStackHandler(24);
	/**
	 * Hands out this same inventory to capability callers; invalidateCaps invalidates it so cached
	 * handles stop resolving.
	 */
	private final LazyOptional<ItemStackHandler> inventoryHandler = LazyOptional.of(() -> this.inventory);
	/**
	 * Game time at construction, used by the second target goal. It is not saved, so after a
	 * reload it becomes the load time.
	 */
	private long spawnTime = 0;

	/**
	 * Client-side constructor used by the Forge spawn packet; it delegates to the registered
	 * entity type.
	 */
	public CoolPlayer303Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(InsideTheSystemModEntities.COOL_PLAYER_303.get(), world);
	}

	public CoolPlayer303Entity(EntityType<CoolPlayer303Entity> type, Level world) {
		super(type, world);
		this.spawnTime = world.m_46467_();
		m_21530_();
		this.f_21364_ = 0;
		this.m_21557_(false);
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Only the item-handler capability is answered here; every other capability falls through
		// to the parent.
		if (cap == ForgeCapabilities.ITEM_HANDLER) {
			return this.inventoryHandler.cast();
		}
		return super.getCapability(cap, side);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		this.inventoryHandler.invalidate();
	}

	/**
	 * Synced speaking flag, not saved to NBT. While it is true the gathering goal does not run.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_SPEAKING = SynchedEntityData.m_135353_(CoolPlayer303Entity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Each accessor read by the getters and setters must get its default here, because reading an
	 * undefined accessor throws.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_SKIN_NAME, "default");
		this.f_19804_.m_135372_(DATA_STAY_MODE, false);
		this.f_19804_.m_135372_(DATA_OWNER_UUID, Optional.empty());
		this.f_19804_.m_135372_(DATA_IS_SPEAKING, false);
	}

	public boolean isSpeaking() {
		return this.f_19804_.m_135370_(DATA_IS_SPEAKING);
	}

	public void setSpeaking(boolean speaking) {
		this.f_19804_.m_135381_(DATA_IS_SPEAKING, speaking);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses the Forge spawning packet so the client builds the entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		boolean handled = false;

		// Anything other than a quest item: food, flowers, or open the inventory
		if (!itemstack.m_150930_(InsideTheSystemModItems.GERD.get()) && !itemstack.m_150930_(InsideTheSystemModItems.KNIFE.get())
				&& !itemstack.m_150930_(InsideTheSystemModItems.BLOODYKNIFE.get())
				&& !itemstack.m_150930_(InsideTheSystemModItems.SHELLNECKLACE_CHESTPLATE.get())) {

			// Food
			if (itemstack.m_41720_().m_41472_()) {
				// Food heals 4 only when below max health. At full health the food is not used up
				// and only a chat line is sent.
				if (this.m_21223_() < this.m_21233_()) {
					this.m_5634_(4);
					this.m_5496_(SoundEvents.f_11912_, 1.0f, 1.0f);
					// One item is used up unless that player-abilities flag is set; the flower and
					// quest branches apply the same check.
					if (!sourceentity.m_150110_().f_35937_)
						itemstack.m_41774_(1);
					if (!this.m_9236_().f_46443_) {
						InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(this.m_9236_());
						// Each successful feeding adds 2 trust to the shared map variables and
						// syncs them to clients.
						vars.AikoTrust += 2;
						vars.syncData(this.m_9236_());
						sourceentity.m_5661_(Component.m_237115_("its.chat.food_eat"), false);
					}
				} else {
					if (!this.m_9236_().f_46443_)
						sourceentity.m_5661_(Component.m_237115_("its.chat.food_full"), false);
				}
				handled = true;
			}

			// Flowers: trust is only raised the first time each flower type is given
			else if (itemstack.m_204117_(ItemTags.f_13145_) || itemstack.m_204117_(ItemTags.f_13148_)) {
				if (!this.m_9236_().f_46443_) {
					// The key uses the item's registry name, e.g. "GivenFlower_minecraft:poppy".
					// It lives in this entity's persistent data, so another companion starts with
					// no flowers recorded.
					String itemRegName = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString();
					if (!this.getPersistentData().m_128471_("GivenFlower_" + itemRegName)) {
						this.getPersistentData().m_128379_("GivenFlower_" + itemRegName, true);
						InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(this.m_9236_());
						// Trust rises by 10 only on the first gift of each flower type; repeats
						// get the duplicate message.
						vars.AikoTrust += 10;
						vars.syncData(this.m_9236_());

						// Used for any tagged flower that is missing from the chain below.
						String flowerKey = "its.chat.flower_generic";
						if (itemstack.m_150930_(Items.f_41940_))
							flowerKey = "its.chat.flower_poppy";
						else if (itemstack.m_150930_(Items.f_41939_))
							flowerKey = "its.chat.flower_dandelion";
						else if (itemstack.m_150930_(Items.f_41941_))
							flowerKey = "its.chat.flower_blue_orchid";
						else if (itemstack.m_150930_(Items.f_41942_))
							flowerKey = "its.chat.flower_allium";
						else if (itemstack.m_150930_(Items.f_41943_))
							flowerKey = "its.chat.flower_azure_bluet";
						else if (itemstack.m_150930_(Items.f_41948_))
							flowerKey = "its.chat.flower_oxeye_daisy";
						else if (itemstack.m_150930_(Items.f_41949_))
							flowerKey = "its.chat.flower_cornflower";
						else if (itemstack.m_150930_(Items.f_41950_))
							flowerKey = "its.chat.flower_lily_of_the_valley";
						else if (itemstack.m_150930_(Items.f_41951_))
							flowerKey = "its.chat.flower_wither_rose";
						else if (itemstack.m_150930_(Items.f_42206_))
							flowerKey = "its.chat.flower_sunflower";
						else if (itemstack.m_150930_(Items.f_41944_))
							flowerKey = "its.chat.flower_red_tulip";
						else if (itemstack.m_150930_(Items.f_41945_))
							flowerKey = "its.chat.flower_orange_tulip";
						else if (itemstack.m_150930_(Items.f_41946_))
							flowerKey = "its.chat.flower_white_tulip";
						else if (itemstack.m_150930_(Items.f_41947_))
							flowerKey = "its.chat.flower_pink_tulip";
						else if (itemstack.m_150930_(Items.f_42207_))
							flowerKey = "its.chat.flower_lilac";
						else if (itemstack.m_150930_(Items.f_42208_))
							flowerKey = "its.chat.flower_rose_bush";
						else if (itemstack.m_150930_(Items.f_42209_))
							flowerKey = "its.chat.flower_peony";

						sourceentity.m_5661_(Component.m_237115_(flowerKey), false);
					} else {
						sourceentity.m_5661_(Component.m_237115_("its.chat.flower_duplicate"), false);
					}
				}
				// The flower is used up whether or not it raised trust.
				if (!sourceentity.m_150110_().f_35937_)
					itemstack.m_41774_(1);
				handled = true;
			}

			if (handled)
				return InteractionResult.m_19078_(this.m_9236_().f_46443_);

			// Any item not handled above, including an empty hand, opens the companion menu for a
			// server player.
			if (!this.m_9236_().m_5776_() && sourceentity instanceof ServerPlayer _player)
				openCompanionMenu(_player);
			return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}

		// Quest items (crafting tasks)
		if (!this.m_9236_().f_46443_) {
			InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(this.m_9236_());

			boolean canComplete = false;
			boolean alreadyDone = false;
			String craftKey = null;
			// Stays at -1 unless a quest is completable; otherwise 2, 4 or 6 for the first, second
			// or third quest item.
			double targetState = -1;

			if (itemstack.m_150930_(InsideTheSystemModItems.GERD.get())) {
				craftKey = "gerd";
				if (!vars.quest1) {
					canComplete = true;
					targetState = 2.0;
				} else {
					alreadyDone = true;
				}
			} else if (itemstack.m_150930_(InsideTheSystemModItems.KNIFE.get())
					|| itemstack.m_150930_(InsideTheSystemModItems.BLOODYKNIFE.get())) {
				craftKey = "knife";
				if (!vars.quest2) {
					canComplete = true;
					targetState = 4.0;
				} else {
					alreadyDone = true;
				}
			} else if (itemstack.m_150930_(InsideTheSystemModItems.SHELLNECKLACE_CHESTPLATE.get())) {
				craftKey = "shell";
				if (!vars.quest3) {
					canComplete = true;
					targetState = 6.0;
				} else {
					alreadyDone = true;
				}
			}

			// Completed and repeated deliveries both queue the line "its.dialogue.craft.<key>3",
			// e.g. "its.dialogue.craft.knife3". The quest flags are only read here, never set.
			if (canComplete || alreadyDone) {
				final String key = craftKey;
				DialogueQueue queue = DialogueQueue.create(this.m_9236_())
						.say(20, "CoolPlayer303", "its.dialogue.craft." + key + "3");

				if (canComplete) {
					// The extra hint line follows only the first two quest items, not the shell
					// necklace.
					if (!key.equals("shell")) {
						queue.say(80, "CoolPlayer303", "its.dialogue.cp.task_success_hint");
					}
				}

				queue.start();
				// The trust and state change runs 160 ticks later through the mod's server work
				// queue. The target state is copied to a final local so the lambda can capture it.
				if (canComplete) {
					double capturedState = targetState;
					InsideTheSystemMod.queueServerWork(160,
							() -> AikoTrustManager.handleTaskSuccess(this.m_9236_(), capturedState));
				}
				// The quest item is used up on both a first and a repeated delivery.
				if (!sourceentity.m_150110_().f_35937_)
					itemstack.m_41774_(1);
			} else {
				// Not a known craft task
				sourceentity.m_5661_(Component.m_237115_("its.chat.quest_glitch_headache"), false);
				this.m_5496_(InsideTheSystemModSounds.GLITCH.get(), 1.0f, 1.0f);
			}
		}
		return InteractionResult.m_19078_(this.m_9236_().f_46443_);
	}

	/**
	 * Writes the entity id into the open-screen extra data so the client-side CompanionMenu can
	 * find this entity. The server-side menu gets an identical buffer built by hand.
	 */
	public void openCompanionMenu(ServerPlayer _player) {
		int entityId = this.m_19879_();
		NetworkHooks.openScreen(_player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Companion Inventory");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				FriendlyByteBuf _buf = new FriendlyByteBuf(Unpooled.buffer());
				_buf.writeInt(entityId);
				return new CompanionMenu(id, inventory, _buf);
			}
		}, buf -> buf.writeInt(entityId));
	}

	/**
	 * Resolves the owner by id in the current level. If that player is not found, the nearest
	 * player within 128 blocks is returned and, on the server, becomes the new owner, so ownership
	 * can move between players. Returns null when no player is in range.
	 */
	public LivingEntity getOwner() {
		Optional<UUID> uuid = this.getOwnerUUID();
		if (uuid.isPresent()) {
			Player p = this.m_9236_().m_46003_(uuid.get());
			if (p != null)
				return p;
		}

		// Fall back to the nearest player and adopt them as owner
		Player nearest = this.m_9236_().m_45930_(this, 128);
		if (nearest != null && !this.m_9236_().f_46443_) {
			this.setOwnerUUID(nearest.m_20148_());
		}
		return nearest;
	}

	public Optional<UUID> getOwnerUUID() {
		return this.f_19804_.m_135370_(DATA_OWNER_UUID);
	}

	public void setOwnerUUID(@Nullable UUID uuid) {
		this.f_19804_.m_135381_(DATA_OWNER_UUID, Optional.ofNullable(uuid));
	}

	private void teleportToOwner() {
		LivingEntity owner = this.getOwner();
		if (owner != null) {
			// Moves onto the owner's exact coordinates, keeping its own yaw and pitch.
			this.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), this.m_146908_(), this.m_146909_());
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Server-only upkeep: adopt an owner if none is set, mirror equipment slots every tick,
		// and while in water tie swimming to the navigator state, as m_5844_ does.
		if (!this.m_9236_().f_46443_) {
			if (this.getOwnerUUID().isEmpty()) {
				Player nearest = this.m_9236_().m_45930_(this, 128);
				if (nearest != null)
					this.setOwnerUUID(nearest.m_20148_());
			}
			syncEquipment();

			if (this.m_20069_()) {
				this.m_20282_(this.m_21573_().m_26572_());
			}
		}
		// Runs on both client and server, after the parent tick and the server upkeep.
		CoolPlayer303PriObnovlieniiTikaSushchnostiProcedure.execute(this.m_9236_(), this);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take precedence. Gathering (2) and following (5) both claim movement and
		// look, so following waits while a gathering target is held. The path-breaking goal claims
		// no flags and runs alongside both.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
		this.f_21345_.m_25352_(2, new ResourceGatheringGoal(this));
		this.f_21345_.m_25352_(3, new BreakBlockPathGoal(this));
		this.f_21345_.m_25352_(4, new PickUpItemGoal(this));
		this.f_21345_.m_25352_(5, new FollowOwnerGoal(this));
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, Creeper.class, 6F, 1.0D, 1.2D));

		// Target logic: Defend owner or attack specific monsters

		// 1. Target that hurt the owner
		this.f_21346_.m_25352_(1, new TargetGoal(this, false) {
			@Override
			public boolean m_8036_() {
				LivingEntity owner = getOwner();
				if (owner != null) {
					LivingEntity target = owner.m_21188_();
					if (target != null && target != CoolPlayer303Entity.this && !(target instanceof Player) && target.m_6084_()) {
						CoolPlayer303Entity.this.m_6710_(target);
						return true;
					}
				}
				return false;
			}
		});

		// 2. Target that the owner hurt, only if it happened after this entity spawned
		this.f_21346_.m_25352_(2, new TargetGoal(this, false) {
			@Override
			public boolean m_8036_() {
				LivingEntity owner = getOwner();
				if (owner != null) {
					LivingEntity target = owner.m_21214_();
					if (target != null && target != CoolPlayer303Entity.this && !(target instanceof Player) && target.m_6084_()) {
						// The owner's timestamp counts its own ticks; it is turned into game time first.
						if (CoolPlayer303Entity.this.m_9236_().m_46467_() - owner.f_19797_ + owner.m_21215_() > CoolPlayer303Entity.this.spawnTime) {
							CoolPlayer303Entity.this.m_6710_(target);
							return true;
						}
					}
				}
				return false;
			}
		});

		// 3. Attack nearby monsters; creepers are excluded
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal<>(this, Monster.class, 5, true, false,
						e -> !(e instanceof Creeper)));
	}

	/**
	 * Clears blocks on the current path: when the next path node, or the block above it, is solid
	 * and breakable, it is broken with drops.
	 */
	static class BreakBlockPathGoal extends Goal {
		private final CoolPlayer303Entity mob;
		private BlockPos targetPos;

		public BreakBlockPathGoal(CoolPlayer303Entity mob) {
			this.mob = mob;
		}

		@Override
		public boolean m_8036_() {
			if (!this.mob.m_21573_().m_26572_())
				return false;
			if (this.mob.m_21573_().m_26570_() == null)
				return false;

			// Only the next node is checked, not the whole path.
			BlockPos pathPos = this.mob.m_21573_().m_26570_().m_77400_();
			// Check the node the navigator is currently trying to reach
			if (isObstructing(pathPos)) {
				this.targetPos = pathPos;
				return true;
			}
			// Check the block above that node
			if (isObstructing(pathPos.m_7494_())) {
				this.targetPos = pathPos.m_7494_();
				return true;
			}
			return false;
		}

		private boolean isObstructing(BlockPos pos) {
			var state = this.mob.m_9236_().m_8055_(pos);
			// A destroy speed of -1 marks unbreakable blocks, so those are never picked.
			return !state.m_60795_() && state.m_280296_() && state.m_60800_(this.mob.m_9236_(), pos) >= 0;
		}

		@Override
		public void m_8037_() {
			if (this.targetPos != null) {
				this.mob.m_21563_().m_24946_(this.targetPos.m_123341_(), this.targetPos.m_123342_(), this.targetPos.m_123343_());
				// Both rates use world time rather than a counter of their own, so the first break
				// can come before a full 20 ticks of swinging.
				if (this.mob.m_9236_().m_46467_() % 5 == 0)
					this.mob.m_6674_(InteractionHand.MAIN_HAND);
				if (this.mob.m_9236_().m_46467_() % 20 == 0)
					this.mob.m_9236_().m_46953_(this.targetPos, true, this.mob);
			}
		}
	}

	/**
	 * Cuts or mines blocks near the mob, picking its target from the held tool. It walks to within
	 * 3 blocks, swings for 20 ticks, breaks the block with drops and then takes the next target at
	 * once.
	 */
	static class ResourceGatheringGoal extends Goal {
		private final CoolPlayer303Entity mob;
		private BlockPos targetBlock = null;
		private int breakTick = 0;
		private boolean isTree = false;
		private int stuckTick = 0;

		public ResourceGatheringGoal(CoolPlayer303Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		/**
		 * Also sets isTree as a side effect: an axe selects tree blocks, a pickaxe selects ore
		 * tags, and any other held item stops the goal.
		 */
		private boolean hasRequiredTool() {
			ItemStack stack = this.mob.m_21205_();
			if (stack.m_41720_() instanceof AxeItem) {
				this.isTree = true;
				return true;
			}
			if (stack.m_41720_() instanceof PickaxeItem) {
				this.isTree = false;
				return true;
			}
			return false;
		}

		@Override
		public boolean m_8036_() {
			if (this.mob.isStayMode() || this.mob.isSpeaking())
				return false;
			if (!hasRequiredTool())
				return false;
			// Scans the full box on each start check: 13 x 9 x 13 = 1521 block states.
			this.targetBlock = findBestTarget();
			return this.targetBlock != null;
		}

		@Override
		public boolean m_8045_() {
			// A null target, from being stuck or from the scan finding nothing, ends the goal.
			return targetBlock != null && hasRequiredTool() && !mob.isStayMode() && !mob.isSpeaking();
		}

		@Override
		public void m_8056_() {
			this.stuckTick = 0;
			this.breakTick = 0;
		}

		@Override
		public void m_8037_() {
			if (targetBlock == null)
				return;

			// Squared distance, so 9.0 is 3 blocks.
			double dist = mob.m_20275_(targetBlock.m_123341_() + 0.5, targetBlock.m_123342_(), targetBlock.m_123343_() + 0.5);

			if (dist > 9.0) { // 3 blocks
				mob.m_21573_().m_26519_(targetBlock.m_123341_(), targetBlock.m_123342_(), targetBlock.m_123343_(), 1.0);

				this.stuckTick++;
				if (this.stuckTick > 80) { // 4 seconds stuck -> re-acquire target
					this.targetBlock = null;
					this.stuckTick = 0;
				}
			} else {
				this.stuckTick = 0;
				mob.m_21573_().m_26573_();
				mob.m_21563_().m_24946_(targetBlock.m_123341_() + 0.5, targetBlock.m_123342_() + 0.5, targetBlock.m_123343_() + 0.5);

				if (isTree) {
					checkAndBreakObstructions();
				}

				breakTick++;
				if (breakTick % 5 == 0) {
					mob.m_6674_(InteractionHand.MAIN_HAND);
				}
				// After 20 ticks in range, e.g. four swings at 5, 10, 15 and 20, the block is
				// broken and a fresh scan picks the next one.
				if (breakTick >= 20) {
					mob.m_9236_().m_46953_(targetBlock, true, mob);
					breakTick = 0;
					targetBlock = findBestTarget();
					stuckTick = 0;
				}
			}
		}

		private void checkAndBreakObstructions() {
			if (targetBlock == null)
				return;
			// If the block directly above the target is leaves, break it
			BlockPos up = targetBlock.m_7494_();
			if (mob.m_9236_().m_8055_(up).m_204336_(BlockTags.f_13035_)) {
				mob.m_9236_().m_46953_(up, true, mob);
			}
		}

		private BlockPos findBestTarget() {
			BlockPos pos = mob.m_20183_();
			BlockPos best = null;
			// Prefer the lowest matching block, then the nearest one
			for (int dx = -6; dx <= 6; dx++) {
				for (int dy = -3; dy <= 5; dy++) { // -3 down, +5 up
					for (int dz = -6; dz <= 6; dz++) {
						BlockPos p = pos.m_7918_(dx, dy, dz);
						var state = mob.m_9236_().m_8055_(p);
						if (isTargetBlock(state)) {
							// The lowest y wins first, so a log at y=64 beats a nearer one at
							// y=65; ties on y go to the smaller squared distance.
							if (best == null || p.m_123342_() < best.m_123342_()
									|| (p.m_123342_() == best.m_123342_() && mob.m_20275_(p.m_123341_(), p.m_123342_(), p.m_123343_())
											< mob.m_20275_(best.m_123341_(), best.m_123342_(), best.m_123343_()))) {
								best = p;
							}
						}
					}
				}
			}
			return best;
		}

		private boolean isTargetBlock(BlockState state) {
			// With an axe one block tag is matched; otherwise any of eight tags used for pickaxe
			// targets.
			if (isTree)
				return state.m_204336_(BlockTags.f_13106_);
			return state.m_204336_(BlockTags.f_13043_) || state.m_204336_(BlockTags.f_144258_) || state.m_204336_(BlockTags.f_144262_)
					|| state.m_204336_(BlockTags.f_144259_) || state.m_204336_(BlockTags.f_144264_)
					|| state.m_204336_(BlockTags.f_144261_) || state.m_204336_(BlockTags.f_144263_)
					|| state.m_204336_(BlockTags.f_144260_);
		}
	}

	static class PickUpItemGoal extends Goal {
		private final CoolPlayer303Entity mob;
		private ItemEntity targetItem;

		public PickUpItemGoal(CoolPlayer303Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
		}

		/**
		 * Never starts while the mob has an attack target. It takes the first eligible item in the
		 * list, not the nearest.
		 */
		@Override
		public boolean m_8036_() {
			if (this.mob.m_5448_() != null)
				return false;
			LivingEntity owner = this.mob.getOwner();

			List<ItemEntity> items = this.mob.m_9236_().m_45976_(ItemEntity.class, this.mob.m_20191_().m_82377_(10, 4, 10));
			for (ItemEntity item : items) {
				// Skip items near the owner, younger than 140 ticks, or marked as story items
				if (owner != null && item.m_20280_(owner) < 9.0 || item.m_32059_() < 140
						|| item.m_32055_().m_41783_() != null && item.m_32055_().m_41783_().m_128471_("its_story_item"))
					continue;
				targetItem = item;
				return true;
			}
			return false;
		}

		@Override
		public boolean m_8045_() {
			return targetItem != null && targetItem.m_6084_();
		}

		@Override
		public void m_8037_() {
			if (targetItem != null && targetItem.m_6084_()) {
				this.mob.m_21573_().m_5624_(targetItem, 1.0);
				// Squared distance below 2, about 1.41 blocks. A copy is inserted, and any
				// leftover is written back onto the dropped entity instead of discarding it.
				if (this.mob.m_20280_(targetItem) < 2.0) {
					ItemStack rest = pickUp(targetItem.m_32055_().m_41777_());
					if (rest.m_41619_())
						targetItem.m_146870_();
					else
						targetItem.m_32045_(rest);
					targetItem = null;
				}
			}
		}

		@Override
		public void m_8041_() {
			targetItem = null;
		}

		private ItemStack pickUp(ItemStack stack) {
			// Direct insertion into the inventory slots
			for (int i = 0; i < this.mob.inventory.getSlots(); i++) {
				stack = this.mob.inventory.insertItem(i, stack, false);
				if (stack.m_41619_())
					break;
			}

			// Refresh equipment from the inventory slots
			this.mob.syncEquipment();
			return stack;
		}

		private static int getInvSlot(EquipmentSlot slot) {
			if (slot == EquipmentSlot.MAINHAND)
				return 22;
			if (slot == EquipmentSlot.OFFHAND)
				return 23;
			if (slot == EquipmentSlot.HEAD)
				return 18;
			if (slot == EquipmentSlot.CHEST)
				return 19;
			if (slot == EquipmentSlot.LEGS)
				return 20;
			if (slot == EquipmentSlot.FEET)
				return 21;
			return -1;
		}
	}

	/**
	 * Starts when the owner is more than 8 blocks away (64 squared) and keeps going until within 4
	 * blocks (16). Beyond 20 blocks (400) it teleports instead of walking.
	 */
	static class FollowOwnerGoal extends Goal {
		private final CoolPlayer303Entity mob;

		public FollowOwnerGoal(CoolPlayer303Entity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			if (this.mob.isStayMode())
				return false;
			// The AllItems map flag blocks starting only; a follow already running is not stopped
			// by it.
			if (InsideTheSystemModVariables.MapVariables.get(this.mob.m_9236_()).AllItems)
				return false;
			LivingEntity owner = this.mob.getOwner();
			return owner != null && this.mob.m_20280_(owner) > 64;
		}

		@Override
		public boolean m_8045_() {
			if (this.mob.isStayMode())
				return false;
			LivingEntity owner = this.mob.getOwner();
			return owner != null && this.mob.m_20280_(owner) > 16;
		}

		@Override
		public void m_8037_() {
			LivingEntity owner = this.mob.getOwner();
			if (owner != null) {
				this.mob.m_21563_().m_24960_(owner, 10.0F, this.mob.m_8132_());
				this.mob.m_21573_().m_5624_(owner, 1.2D);

				if (this.mob.m_20280_(owner) > 400)
					this.mob.teleportToOwner();
			}
		}

		@Override
		public void m_8041_() {
			// Stops the current path so the mob does not keep walking after the goal ends.
			this.mob.m_21573_().m_26573_();
		}
	}

	public void syncEquipment() {
		// Equipment changes are made silent and the previous silent state is restored in finally,
		// even if copying throws.
		boolean wasSilent = this.m_20067_();
		this.m_20225_(true); // Suppress equipment sound
		try {
			// Armor
			for (int i = 0; i < 4; i++) {
				EquipmentSlot slot = EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, i);
				// Armour index 0 to 3 maps to slots 21 down to 18; getInvSlot gives the same
				// layout, with head at 18 and feet at 21.
				int invIdx = 21 - i;
				ItemStack invStack = this.inventory.getStackInSlot(invIdx);
				// A slot is replaced only when its stack differs, so the per-tick call does not
				// re-equip unchanged items. A copy is equipped so inventory and equipment never
				// share one stack object.
				if (!ItemStack.m_41728_(invStack, this.m_6844_(slot))) {
					this.m_8061_(slot, invStack.m_41777_());
				}
			}

			// Hands
			if (!ItemStack.m_41728_(this.inventory.getStackInSlot(22), this.m_6844_(EquipmentSlot.MAINHAND)))
				this.m_8061_(EquipmentSlot.MAINHAND, this.inventory.getStackInSlot(22).m_41777_());
			if (!ItemStack.m_41728_(this.inventory.getStackInSlot(23), this.m_6844_(EquipmentSlot.OFFHAND)))
				this.m_8061_(EquipmentSlot.OFFHAND, this.inventory.getStackInSlot(23).m_41777_());
		} finally {
			this.m_20225_(wasSilent);
		}
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("Inventory", this.inventory.serializeNBT());
		compound.m_128359_("SkinName", this.getSkinName());
		compound.m_128379_("StayMode", this.isStayMode());
		// The owner is written only when present; the speaking flag is not saved.
		this.getOwnerUUID().ifPresent(uuid -> compound.m_128362_("OwnerUUID", uuid));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is optional, so a tag without it leaves the default or current value.
		if (compound.m_128441_("Inventory"))
			this.inventory.deserializeNBT(compound.m_128469_("Inventory"));
		if (compound.m_128441_("SkinName"))
			this.setSkinName(compound.m_128461_("SkinName"));
		if (compound.m_128441_("StayMode"))
			this.setStayMode(compound.m_128471_("StayMode"));
		if (compound.m_128403_("OwnerUUID"))
			this.setOwnerUUID(compound.m_128342_("OwnerUUID"));
	}

	public String getSkinName() {
		return this.f_19804_.m_135370_(DATA_SKIN_NAME);
	}

	public void setSkinName(String name) {
		this.f_19804_.m_135381_(DATA_SKIN_NAME, name);
	}

	public boolean isStayMode() {
		return this.f_19804_.m_135370_(DATA_STAY_MODE);
	}

	public void setStayMode(boolean stay) {
		this.f_19804_.m_135381_(DATA_STAY_MODE, stay);
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Swings the main hand only when the parent reports the hit landed.
		if (super.m_7327_(target)) {
			this.m_6674_(InteractionHand.MAIN_HAND);
			return true;
		}
		return false;
	}

	@Override
	public void m_5844_() {
		// Replaces the parent's swimming update on the server: swimming is only possible in water
		// and otherwise forced off.
		if (!this.m_9236_().f_46443_) {
			if (this.m_20069_()) {
				this.m_20282_(this.m_21573_().m_26572_());
			} else {
				this.m_20282_(false);
			}
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		// Forge swim speed is raised to 4.0, on top of the Mob defaults and the four values above.
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 4.0D);
		return builder;
	}

	@Override
	public void m_6667_(DamageSource cause) {
		if (!this.m_9236_().f_46443_) {
			// Drop inventory items, except story items
			for (int i = 0; i < this.inventory.getSlots(); i++) {
				ItemStack stack = this.inventory.getStackInSlot(i);
				if (!stack.m_41619_() && !(stack.m_41783_() != null && stack.m_41783_().m_128471_("its_story_item"))) {
					this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), stack.m_41777_()));
					this.inventory.setStackInSlot(i, ItemStack.f_41583_);
				}
			}
			// Clear equipped items
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				this.m_8061_(slot, ItemStack.f_41583_);
			}
		}
		super.m_6667_(cause);
		// The death procedure runs after the parent handling, on both sides.
		CoolPlayer303PriGibieliSushchnostiProcedure.execute(this.m_9236_(), this);
	}
}
