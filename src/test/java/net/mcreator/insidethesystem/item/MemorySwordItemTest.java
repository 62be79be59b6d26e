/*
 * Drives the memory sword's two uses straight through its item: m_6880_ on a zombie and m_6225_ on
 * a block position, with the main-hand stack set before every test. One successful use is expected
 * to leave both uses passing for the next 199 ticks. A use on the log is expected to clear that
 * block and leave an oak log item entity at the block's centre.
 */
package net.mcreator.insidethesystem.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class MemorySwordItemTest {
	/**
	 * This is the shared target for both tests, and each test places an oak log at it before any
	 * use.
	 */
	private final BlockPos log = new BlockPos(1, 64, 1);

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		// use() and useOnLog() both read the main-hand stack, so it has to be in place after boot
		// and before any test body runs.
		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(InsideTheSystemModItems.MEMORY_SWORD.get()));
	}

	private Zombie zombie() {
		Zombie zombie = EntityType.ZOMBIE.m_20615_(Host.level());
		zombie.m_6034_(2, 64, 0);
		Host.level().m_7967_(zombie);
		return zombie;
	}

	private InteractionResult use(Zombie target) {
		// Calls the item method directly, passing the held stack, the player, the target and the
		// main hand.
		return Host.player().m_21205_().m_41720_().m_6880_(Host.player().m_21205_(), Host.player(), target, InteractionHand.MAIN_HAND);
	}

	private InteractionResult useOnLog() {
		return Host.player().m_21205_().m_41720_().m_6225_(new UseOnContext(Host.player(), InteractionHand.MAIN_HAND, log));
	}

	@Test
	void useKillsAndLocksBothUsesFor200Ticks() {
		Zombie first = zombie();
		assertEquals(InteractionResult.SUCCESS, use(first));
		assertFalse(first.m_6084_());
		Zombie second = zombie();
		Host.level().m_7731_(log, Blocks.OAK_LOG.m_49966_(), 3);
		// Both uses are checked after 199 ticks. The second zombie and the log placed before the
		// wait must come through unchanged.
		Host.tick(199);
		assertEquals(InteractionResult.PASS, use(second));
		assertEquals(InteractionResult.PASS, useOnLog());
		assertTrue(second.m_6084_());
		assertEquals(Blocks.OAK_LOG, Host.level().m_8055_(log).m_60734_());
	}

	@Test
	void useOnBlockRemovesItAndDropsItsItemAtItsCentre() {
		Host.level().m_7731_(log, Blocks.OAK_LOG.m_49966_(), 3);
		assertEquals(InteractionResult.SUCCESS, useOnLog());
		assertTrue(Host.level().m_8055_(log).m_60795_());
		ItemEntity drop = (ItemEntity) Host.level().entities().get(0);
		assertTrue(drop.m_32055_().m_150930_(Items.OAK_LOG));
		// The expected values 1.5, 64.5 and 1.5 are the centre of block (1, 64, 1), each
		// coordinate plus 0.5.
		assertEquals(1.5, drop.m_20185_());
		assertEquals(64.5, drop.m_20186_());
		assertEquals(1.5, drop.m_20189_());
		// A use on (5, 70, 5), where nothing was placed, is expected to pass.
		assertEquals(InteractionResult.PASS, Host.player().m_21205_().m_41720_().m_6225_(new UseOnContext(Host.player(), InteractionHand.MAIN_HAND, new BlockPos(5, 70, 5))));
	}
}
