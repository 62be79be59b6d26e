/*
 * Gives the player the tips item before each test, then uses it through Launcher commands. Each
 * test checks which screen opens on Host.client() and which menu is set on the player. Which
 * screen opens follows the quest1 and quest2 flags in the level's MapVariables.
 */
package net.mcreator.insidethesystem.item;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.mcreator.insidethesystem.client.gui.TipsOpen1Screen;
import net.mcreator.insidethesystem.client.gui.TipsOpen2Screen;
import net.mcreator.insidethesystem.client.gui.TipsOpen3Screen;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables.MapVariables;
import net.mcreator.insidethesystem.world.inventory.TipsOpen1Menu;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Launcher;

class TipsItemTest {
	@BeforeEach
	void boot() throws Exception {
		Host.boot();
		Launcher.run("give inside_the_system:tips");
	}

	@Test
	void tipsOpenTheQuestsScreenAndTheExitClosesItOnBothSides() {
		Launcher.run("useitem");
		assertInstanceOf(TipsOpen1Screen.class, Host.client().f_91080_);
		assertInstanceOf(TipsOpen1Menu.class, Host.player().f_36096_);
		// The click at (272, 211) is expected to hit the exit control. After it, both the client's
		// screen and the player's menu must be null.
		Launcher.run("click 272 211");
		assertNull(Host.client().f_91080_);
		assertNull(Host.player().f_36096_);
	}

	@Test
	void laterQuestsOpenTheirOwnTips() {
		MapVariables vars = MapVariables.get(Host.level());
		vars.quest1 = true;
		Launcher.run("useitem");
		assertInstanceOf(TipsOpen2Screen.class, Host.client().f_91080_);
		vars.quest2 = true;
		Launcher.run("useitem");
		assertInstanceOf(TipsOpen3Screen.class, Host.client().f_91080_);
	}
}
