// Stand-in for the player's inventory screen.
package net.minecraft.client.gui.screens.inventory;

import org.joml.Quaternionf;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("textures/gui/container/inventory.png");

    public InventoryScreen(Player player) {
        // Builds a new menu each time, where the game reuses the player's own inventory menu.
        super(new InventoryMenu(player.m_150109_()), player.m_150109_(), Component.m_237113_("Inventory"));
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    public static void m_280432_(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, Quaternionf camera, LivingEntity entity) {
    }
}
