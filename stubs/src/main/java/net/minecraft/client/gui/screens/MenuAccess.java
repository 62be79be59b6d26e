// Stand-in for the game's screen-with-menu type.
package net.minecraft.client.gui.screens;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
}
