/*
 * Tests CoolPlayer303Entity in a booted level: owner pickup, item gifts, its 60-slot menu, the
 * quest one hand-in, following, mining, item pickup, combat help, equipment mirroring, death and
 * save/load. Each test starts with one companion spawned at x 3, z 0, reaches it through give,
 * which puts an item in the player's main hand and interacts, and watches Console lines and
 * MapVariables fields such as AikoTrust and QuestState. Timing checks rely on exact tick counts
 * from Host.tick.
 */
package net.mcreator.insidethesystem.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.insidethesystem.init.InsideTheSystemModEntities;
import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.mcreator.insidethesystem.world.inventory.CompanionMenu;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class CoolPlayer303EntityTest {
	private CoolPlayer303Entity companion;
	private MapVariables vars;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		companion = spawn(3, 0);
		vars = MapVariables.get(Host.level());
		Console.LINES.clear();
	}

	/**
	 * Creates a companion through its registered entity type, places it at y 64 and adds it to the
	 * level.
	 */
	private CoolPlayer303Entity spawn(double x, double z) {
		CoolPlayer303Entity e = InsideTheSystemModEntities.COOL_PLAYER_303.get().m_20615_(Host.level());
		e.m_6034_(x, 64, z);
		Host.level().m_7967_(e);
		return e;
	}

	/**
	 * Replaces the main-hand stack with a single item and interacts, so each call hands over one
	 * new item.
	 */
	private void give(Item item) {
		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		companion.m_6071_(Host.player(), InteractionHand.MAIN_HAND);
	}

	@Test
	void firstTickTakesThePlayerAsOwnerAndMarksTheFirstSpawn() {
		Host.tick(1);
		assertEquals(Host.player(), companion.getOwner());
		assertTrue(vars.firstSpawnDone);
		// The flag must also be visible in the client level's variables, not only the server's.
		assertTrue(MapVariables.get(Host.client().f_91073_).firstSpawnDone);
	}

	@Test
	void spawnEggsSpawnTheirTypes() {
		for (var egg : List.of(InsideTheSystemModItems.COOL_PLAYER_303_SPAWN_EGG, InsideTheSystemModItems.ANGRY_COOL_PLAYER_303_SPAWN_EGG, InsideTheSystemModItems.AIKO)) {
			Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg.get()));
			egg.get().m_6225_(new UseOnContext(Host.player(), InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5)));
		}
		List<?> types = Host.level().entities().stream().map(e -> e.m_6095_()).toList();
		// The first entry is the companion spawned in boot; each item then adds one entity of its
		// own type, in use order.
		assertEquals(List.of(InsideTheSystemModEntities.COOL_PLAYER_303.get(), InsideTheSystemModEntities.COOL_PLAYER_303.get(),
				InsideTheSystemModEntities.ANGRY_COOL_PLAYER_303.get(), InsideTheSystemModEntities.AIKO_COMPANION.get()), types);
	}

	@Test
	void trustRisesOncePerFlowerType() {
		give(Items.f_41940_);
		// The repeated flower gets the duplicate message and no trust; two distinct flowers bring
		// trust to 20.
		give(Items.f_41940_);
		give(Items.f_42206_);
		assertEquals(List.of("[chat] " + I18n.m_118938_("its.chat.flower_poppy"), "[chat] " + I18n.m_118938_("its.chat.flower_duplicate"), "[chat] " + I18n.m_118938_("its.chat.flower_sunflower")), Console.LINES);
		assertEquals(20, vars.AikoTrust);
	}

	@Test
	void foodHealsAHurtCompanionOnly() {
		give(Items.BREAD);
		// Food at full health is refused and gives no trust.
		assertEquals(List.of("[chat] " + I18n.m_118938_("its.chat.food_full")), Console.LINES);
		assertEquals(0, vars.AikoTrust);
		companion.m_21153_(10);
		give(Items.BREAD);
		// From 10 health the bread heals 4, adds 2 trust and is used up from the player's hand.
		assertEquals(14, companion.m_21223_());
		assertEquals(2, vars.AikoTrust);
		assertTrue(Host.player().m_21205_().m_41619_());
	}

	@Test
	void anyOtherItemOpensTheCompanionMenu() {
		give(Items.STONE);
		CompanionMenu menu = assertInstanceOf(CompanionMenu.class, Host.player().f_36096_);
		assertEquals(companion, menu.companion);
		// Menu slot 22 shows companion slot 22, and menu slot 51 shows player inventory slot 0.
		assertEquals(60, menu.f_38839_.size());
		companion.inventory.setStackInSlot(22, new ItemStack(Items.IRON_PICKAXE));
		assertTrue(menu.f_38839_.get(22).m_7993_().m_150930_(Items.IRON_PICKAXE));
		assertEquals(Host.player().m_150109_().m_8020_(0), menu.f_38839_.get(51).m_7993_());
	}

	@Test
	void gerdHandInCompletesQuestOneOnce() {
		// QuestState 2 is the stage at which the GERD hand-in counts.
		vars.QuestState = 2;
		give(InsideTheSystemModItems.GERD.get());
		// Timeline from the hand-in: the gerd3 line within 20 ticks, the hint by tick 100 with
		// speaking over, and quest1 set exactly at tick 160 (20 + 80 + 59 + 1) together with
		// QuestState 3, trust 10 and CanAcceptQuest.
		Host.tick(20);
		assertEquals(List.of("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.craft.gerd3")), Console.LINES);
		assertTrue(companion.isSpeaking());
		Host.tick(80);
		assertEquals("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.cp.task_success_hint"), Console.LINES.get(1));
		assertFalse(companion.isSpeaking());
		Host.tick(59);
		assertFalse(vars.quest1);
		Host.tick(1);
		assertTrue(vars.quest1);
		assertEquals(3, vars.QuestState);
		assertEquals(10, vars.AikoTrust);
		assertTrue(vars.CanAcceptQuest);
		Console.LINES.clear();
		// A second GERD after quest one repeats only the gerd3 line and adds no trust.
		give(InsideTheSystemModItems.GERD.get());
		Host.tick(200);
		assertEquals(List.of("[chat] <CoolPlayer303> " + I18n.m_118938_("its.dialogue.craft.gerd3")), Console.LINES);
		assertEquals(10, vars.AikoTrust);
	}

	@Test
	void followsAFarOwnerTeleportsPastTwentyAndHoldsInStayMode() {
		// At x 12 the companion moves toward the owner within one tick and, after 40 more, its
		// m_20280_ to the player is at most 16.
		companion.m_6034_(12, 64, 0);
		Host.tick(1);
		assertTrue(companion.m_20185_() < 12);
		Host.tick(40);
		assertTrue(companion.m_20280_(Host.player()) <= 16);
		// At x 30, past teleport range, it lands almost on the player within two ticks.
		companion.m_6034_(30, 64, 0);
		Host.tick(2);
		assertTrue(companion.m_20280_(Host.player()) < 1);
		// Stay mode keeps x exactly at 12 over 20 ticks.
		companion.setStayMode(true);
		companion.m_6034_(12, 64, 0);
		Host.tick(20);
		assertEquals(12, companion.m_20185_());
	}

	@Test
	void minesOreWithAPickaxeAndKeepsTheDrop() {
		// Stay mode holds the companion while one tick equips the pickaxe from slot 22; the player
		// then moves to x -6 and the ore is placed.
		companion.setStayMode(true);
		companion.inventory.setStackInSlot(22, new ItemStack(Items.IRON_PICKAXE));
		Host.tick(1);
		assertTrue(companion.m_21205_().m_150930_(Items.IRON_PICKAXE));
		companion.setStayMode(false);
		Host.player().m_6034_(-6, 64, 0);
		BlockPos ore = new BlockPos(4, 64, 1);
		Host.level().m_7731_(ore, Blocks.IRON_ORE.m_49966_(), 3);
		Host.tick(30);
		// The ore block is gone within 30 ticks; 200 ticks later the drop sits in slot 0 and no
		// item entity remains.
		assertTrue(Host.level().m_8055_(ore).m_60795_());
		Host.tick(200);
		assertTrue(Host.level().entities().stream().noneMatch(e -> e instanceof ItemEntity));
		assertTrue(companion.inventory.getStackInSlot(0).m_150930_(Items.IRON_ORE));
	}

	@Test
	void picksUpOnlyItemsOlderThanSevenSecondsAwayFromTheOwner() {
		companion.setStayMode(true);
		ItemEntity far = new ItemEntity(Host.level(), 8, 64, 0, new ItemStack(Items.STONE));
		ItemEntity nearOwner = new ItemEntity(Host.level(), 1, 64, 1, new ItemStack(Items.OAK_LOG));
		ItemStack storyStack = new ItemStack(Items.BREAD);
		// The its_story_item tag marks bread the companion must leave on the ground.
		storyStack.m_41784_().m_128379_("its_story_item", true);
		ItemEntity story = new ItemEntity(Host.level(), 3, 64, 5, storyStack);
		Host.level().m_7967_(far);
		Host.level().m_7967_(nearOwner);
		Host.level().m_7967_(story);
		// 139 ticks is just under seven seconds (140 ticks), so the far stone is still there; by
		// tick 179 it is taken, while the log by the owner and the tagged bread stay.
		Host.tick(139);
		assertTrue(far.m_6084_());
		Host.tick(40);
		assertFalse(far.m_6084_());
		assertTrue(nearOwner.m_6084_());
		assertTrue(story.m_6084_());
		assertTrue(companion.inventory.getStackInSlot(0).m_150930_(Items.STONE));
	}

	@Test
	void aFullInventoryLeavesTheItemOnTheGround() {
		companion.setStayMode(true);
		// Every slot holds 64 bread, leaving no room, so the log must stay on the ground
		// unchanged.
		for (int i = 0; i < companion.inventory.getSlots(); i++)
			companion.inventory.setStackInSlot(i, new ItemStack(Items.BREAD, 64));
		ItemEntity log = new ItemEntity(Host.level(), 6, 64, 0, new ItemStack(Items.OAK_LOG));
		Host.level().m_7967_(log);
		Host.tick(200);
		assertTrue(log.m_6084_());
		assertTrue(log.m_32055_().m_150930_(Items.OAK_LOG));
	}

	@Test
	void helpsAttackWhatTheOwnerHitsInAnOldWorld() {
		// A game time of 100000 sets up the old-world case this test needs.
		Host.level().state().gameTime = 100000;
		CoolPlayer303Entity helper = spawn(-3, 0);
		Host.tick(1);
		// The player hits the first companion; within five ticks the second one targets it.
		companion.m_6469_(Host.level().m_269111_().m_269075_(Host.player()), 1);
		Host.tick(5);
		assertEquals(companion, helper.m_5448_());
	}

	@Test
	void attacksAZombieThatHurtsItsOwner() {
		Host.tick(1);
		Zombie zombie = EntityType.ZOMBIE.m_20615_(Host.level());
		zombie.m_6034_(-2, 64, 0);
		Host.level().m_7967_(zombie);
		// The zombie hurts the player; over 40 ticks the companion targets it and brings its
		// health below 20.
		Host.player().m_6469_(Host.level().m_269111_().m_269333_(zombie), 2);
		Host.tick(40);
		assertTrue(zombie.m_21223_() < 20);
		assertEquals(zombie, companion.m_5448_());
	}

	@Test
	void equipmentMirrorsSlotsEighteenToTwentyThree() {
		companion.inventory.setStackInSlot(18, new ItemStack(InsideTheSystemModItems.GATE.get()));
		companion.inventory.setStackInSlot(21, new ItemStack(InsideTheSystemModItems.BASE.get()));
		companion.inventory.setStackInSlot(23, new ItemStack(InsideTheSystemModItems.PICTURE.get()));
		// Slot 18 feeds the head, 21 the feet, 23 the off hand and 22 the main hand; slot 22 is
		// empty, so the stone set directly on the main hand is cleared after one tick.
		companion.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.STONE));
		Host.tick(1);
		assertTrue(companion.m_6844_(EquipmentSlot.HEAD).m_150930_(InsideTheSystemModItems.GATE.get()));
		assertTrue(companion.m_6844_(EquipmentSlot.FEET).m_150930_(InsideTheSystemModItems.BASE.get()));
		assertTrue(companion.m_6844_(EquipmentSlot.OFFHAND).m_150930_(InsideTheSystemModItems.PICTURE.get()));
		assertTrue(companion.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
	}

	@Test
	void dyingDropsTheInventoryAndStartsThePainPath() {
		companion.inventory.setStackInSlot(5, new ItemStack(Items.STONE));
		// 100 damage kills it at once; the slot 5 stack drops, Angry is set and WorldDied starts
		// at 78000, the value the pain timer reads.
		companion.m_6469_(Host.level().m_269111_().m_269075_(Host.player()), 100);
		assertFalse(companion.m_6084_());
		assertTrue(Host.level().entities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Items.STONE)));
		assertTrue(vars.Angry);
		assertEquals(78000, vars.WorldDied);
	}

	@Test
	void saveAndLoadKeepsInventoryStayModeAndOwner() {
		// One tick first so an owner is set before saving.
		Host.tick(1);
		companion.inventory.setStackInSlot(3, new ItemStack(Items.BREAD, 5));
		companion.setStayMode(true);
		CompoundTag tag = new CompoundTag();
		companion.m_7380_(tag);
		CoolPlayer303Entity loaded = InsideTheSystemModEntities.COOL_PLAYER_303.get().m_20615_(Host.level());
		// A new entity loaded from the tag must restore slot counts, stay mode and the owner UUID.
		loaded.m_7378_(tag);
		assertEquals(5, loaded.inventory.getStackInSlot(3).m_41613_());
		assertTrue(loaded.isStayMode());
		assertEquals(Host.player().m_20148_(), loaded.getOwnerUUID().get());
	}
}
