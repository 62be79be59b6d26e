/*
 * Posting a ServerChatEvent must return true, meaning it was cancelled, while the message is still
 * broadcast as a plain <Player> hello chat line.
 */
package net.mcreator.insidethesystem.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import org.junit.jupiter.api.Test;
import standin.Console;
import standin.Host;

class UnsignedChatPatchTest {
	@Test
	void chatIsCancelledAndRebroadcastUnsigned() throws Exception {
		Host.boot();
		Console.LINES.clear();
		assertTrue(MinecraftForge.EVENT_BUS.post(new ServerChatEvent(Host.player(), "hello")));
		assertEquals("[chat] <Player> hello", Console.LINES.get(0));
	}
}
