/*
 * Covers how a level's MapVariables travel. syncData copies server values into the client level's
 * own instance. The values also survive a save and reload through the level's m_8895_ storage, and
 * the Launcher vars command prints them to standard output.
 */
package net.mcreator.insidethesystem.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Launcher;

class InsideTheSystemModVariablesTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
	}

	@Test
	void syncedServerChangesReachTheClientCopy() {
		MapVariables server = MapVariables.get(Host.level());
		server.AikoTrust = 12;
		server.quest2 = true;
		// The client copy is read after syncData. assertNotSame shows it is a separate object that
		// still carries the new values.
		server.syncData(Host.level());
		MapVariables client = MapVariables.get(Host.client().f_91073_);
		assertNotSame(server, client);
		assertEquals(12, client.AikoTrust);
		assertTrue(client.quest2);
	}

	@Test
	void variablesSurviveSaveAndLoad() {
		MapVariables vars = MapVariables.get(Host.level());
		vars.QuestState = 3;
		vars.Angry = true;
		vars.syncData(Host.level());
		// After m_78151_ and unload(), get is expected to return a new instance rebuilt from what
		// was stored.
		Host.level().m_8895_().m_78151_();
		Host.level().m_8895_().unload();
		MapVariables loaded = MapVariables.get(Host.level());
		assertNotSame(vars, loaded);
		assertEquals(3, loaded.QuestState);
		assertTrue(loaded.Angry);
	}

	@Test
	void varsLinePrintsTheMapVariables() {
		MapVariables.get(Host.level()).WorldDied = 78000;
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped to capture the vars output and restored in finally, so a failing
		// command cannot leave later tests writing into this buffer.
		System.setOut(new PrintStream(out));
		try {
			Launcher.run("tick 20");
			Launcher.run("vars");
		} finally {
			System.setOut(old);
		}
		// 78000 is printed as 78000.0, so WorldDied holds a floating-point value. The whole output
		// is passed as the failure message.
		assertTrue(out.toString().contains("WorldDied = 78000.0"), out.toString());
		assertTrue(out.toString().contains("Quest2WindowFlee = false"));
	}
}
