/*
 * Sets the First flag in MapVariables and ticks. It then checks the lines Console recorded, the
 * client screen, how a zombie moved and when First clears. A second test turns ENABLE_META_HORROR
 * off and expects no screen, while FirstMsgShown is still set and First still clears.
 */
package net.mcreator.insidethesystem.procedures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.insidethesystem.client.gui.ErrorWindowsScreen;
import net.mcreator.insidethesystem.config.ITSConfig;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class FirstProcedureTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		// Console.LINES is cleared so that only lines from the current test are checked.
		Console.LINES.clear();
	}

	@Test
	void firstEventShowsPopupPlaysSoundSteersMobsAndClears() {
		Zombie zombie = EntityType.ZOMBIE.m_20615_(Host.level());
		zombie.m_6034_(10, 64, 0);
		Host.level().m_7967_(zombie);
		MapVariables vars = MapVariables.get(Host.level());
		vars.First = true;
		Host.tick(20);
		assertTrue(Host.client().f_91080_ instanceof ErrorWindowsScreen);
		assertTrue(Console.LINES.contains("[screen] ErrorWindowsScreen"));
		assertTrue(Console.LINES.contains("[sound] inside_the_system:w10_notification"));
		// The zombie started at x = 10 and must be at a smaller x after 20 ticks.
		assertTrue(zombie.m_20185_() < 10);
		// After 990 ticks First is still set, and by tick 1010 it is cleared, so it clears
		// somewhere in between.
		Host.tick(970);
		assertTrue(vars.First);
		Host.tick(20);
		assertFalse(vars.First);
	}

	@Test
	void metaHorrorOffShowsNoPopup() {
		ITSConfig.ENABLE_META_HORROR.set(false);
		try {
			MapVariables.get(Host.level()).First = true;
			Host.tick(5);
			assertNull(Host.client().f_91080_);
			assertTrue(MapVariables.get(Host.level()).FirstMsgShown);
			Host.tick(1000);
			assertFalse(MapVariables.get(Host.level()).First);
		} finally {
			// The finally block restores the option so that later tests see it set to true.
			ITSConfig.ENABLE_META_HORROR.set(true);
		}
	}
}
