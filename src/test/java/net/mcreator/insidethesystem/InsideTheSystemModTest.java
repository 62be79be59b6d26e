/*
 * Tests the mod's delayed server work and how it loads its config file, each test starting after a
 * fresh Host.boot.
 */
package net.mcreator.insidethesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.insidethesystem.config.ITSConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.ModLoader;

class InsideTheSystemModTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
	}

	@Test
	void queuedServerWorkRunsAfterItsTicksAndNotSooner() {
		AtomicInteger runs = new AtomicInteger();
		// Work queued for 5 ticks must not run after 4 ticks, must run once on the 5th, and must
		// never run again.
		InsideTheSystemMod.queueServerWork(5, runs::incrementAndGet);
		Host.tick(4);
		assertEquals(0, runs.get());
		Host.tick(1);
		assertEquals(1, runs.get());
		Host.tick(10);
		assertEquals(1, runs.get());
	}

	@Test
	void configFileLineSetsOptionAtStart() throws Exception {
		Path file = FMLPaths.CONFIGDIR.get().resolve("inside_the_system-common.toml");
		// Only two options are written, and ENABLE_BSOD is checked to confirm it keeps its default
		// of true.
		Files.writeString(file, "# options\nenableMetaHorror = false\npainTimerMultiplier = 2.5\n");
		try {
			ModLoader.loadConfigs();
			assertFalse(ITSConfig.ENABLE_META_HORROR.get());
			assertEquals(2.5, ITSConfig.PAIN_TIMER_MULTIPLIER.get());
			assertTrue(ITSConfig.ENABLE_BSOD.get());
		} finally {
			// Deleting the file and reloading restores the defaults, which the last assertion
			// confirms for ENABLE_META_HORROR.
			Files.delete(file);
			ModLoader.loadConfigs();
		}
		assertTrue(ITSConfig.ENABLE_META_HORROR.get());
	}
}
