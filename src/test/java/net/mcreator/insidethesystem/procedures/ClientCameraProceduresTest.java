/*
 * Checks client-side camera effects by reading the local player's m_146908_ and m_146909_ values
 * before and after ticking. A triggered task2 must change both values within 260 ticks. The
 * angry-follower event must change the first value and set eventfollover in the client level's
 * variables until every AngryCoolPlayer303Entity is gone.
 */
package net.mcreator.insidethesystem.procedures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.insidethesystem.entity.AngryCoolPlayer303Entity;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Launcher;

class ClientCameraProceduresTest {
	private LocalPlayer local;

	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		local = Host.client().f_91074_;
	}

	@Test
	void task2MakesTheWindowFlee() {
		Launcher.run("/its trigger task2");
		float yaw = local.m_146908_(), pitch = local.m_146909_();
		Host.tick(260);
		assertNotEquals(yaw, local.m_146908_());
		assertNotEquals(pitch, local.m_146909_());
	}

	@Test
	void angryFollowerShakesTheCameraUntilNoneIsLeft() {
		Launcher.run("/its skip");
		Launcher.run("/its trigger e");
		float yaw = local.m_146908_();
		Host.tick(20);
		assertNotEquals(yaw, local.m_146908_());
		assertTrue(MapVariables.get(Host.client().f_91073_).eventfollover);
		// Every AngryCoolPlayer303Entity is passed to m_146870_, and one tick later eventfollover
		// is expected to be false.
		Host.level().entities().stream().filter(e -> e instanceof AngryCoolPlayer303Entity).forEach(e -> e.m_146870_());
		Host.tick(1);
		assertFalse(MapVariables.get(Host.client().f_91073_).eventfollover);
	}
}
