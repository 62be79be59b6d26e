/*
 * Checks the knife item in two ways. First, the list that its stack's m_41651_ returns for the
 * level with the normal flag. Second, which item the held knife becomes after the player hits a
 * zombie spawned through Launcher commands.
 */
package net.mcreator.insidethesystem.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.insidethesystem.init.InsideTheSystemModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Launcher;

class KnifeItemTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
	}

	@Test
	void tooltipHasTheKnifesTwoLines() {
		List<Component> lines = new ItemStack(InsideTheSystemModItems.KNIFE.get()).m_41651_(Host.level(), TooltipFlag.NORMAL);
		// Three lines are expected. Index 0 is not checked, and the knife's own text sits at
		// indices 1 and 2.
		assertEquals(3, lines.size());
		assertTrue(lines.get(1).getString().contains("ordinary knife"));
		assertTrue(lines.get(2).getString().contains("afraid"));
	}

	@Test
	void hittingWithTheKnifeMakesItBloodyAndKeepsItsDamage() {
		ItemStack knife = new ItemStack(InsideTheSystemModItems.KNIFE.get());
		// The value 7 is set here and read back from the held stack after the hit, so it must
		// carry over to the bloody knife that replaces this stack.
		knife.m_41721_(7);
		Host.player().m_21008_(InteractionHand.MAIN_HAND, knife);
		Launcher.run("spawn minecraft:zombie 2 64 0");
		// This relies on entities().get(0) being the zombie spawned just before.
		Launcher.run("hit " + Host.level().entities().get(0).m_19879_());
		ItemStack held = Host.player().m_21205_();
		assertTrue(held.m_150930_(InsideTheSystemModItems.BLOODYKNIFE.get()));
		assertEquals(7, held.m_41773_());
	}
}
