// Stand-in for the game's menu-screen registry: which screen shows a menu of each type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(M menu, Inventory inventory, Component title);
    }

    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type,
            ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void open(MenuType<M> type, Minecraft mc, int id, Component title, FriendlyByteBuf data) {
        // Here the menu is built and made the player's open menu even when no screen is registered
        // for the type; the game then builds nothing and logs a warning.
        M menu = type.create(id, mc.f_91074_.m_150109_(), data);
        mc.f_91074_.f_36096_ = menu;
        ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) SCREENS.get(type);
        if (constructor != null)
            mc.m_91152_(constructor.m_96214_(menu, mc.f_91074_.m_150109_(), title));
    }
}
