/*
 * Adds tab buttons above the player inventory screen: an inventory tab at the left edge, a
 * progress tab that opens ProgressionScreen and, when the world's map variables allow it, a
 * companion tab that sends OpenCompanionGuiMessage to the server. The buttons are registered as
 * listeners when the screen initialises, and the tabs are painted again after each render pass so
 * they sit over the inventory artwork. Both handlers skip other screens and share the same
 * visibility test and offsets, so a position changed in one must be matched in the other.
 */
package net.mcreator.insidethesystem.client;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.client.gui.ProgressionScreen;
import net.mcreator.insidethesystem.client.gui.TabButton;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.network.OpenCompanionGuiMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InventoryTabHandler {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // The pattern match both filters out other screens and binds the screen used for its left
        // and top coordinates.
        if (!(event.getScreen() instanceof InventoryScreen screen))
            return;
        Minecraft mc = Minecraft.m_91087_();
        // The visibility test below reads from the player's level, so a missing player must return
        // before it is reached.
        if (mc.f_91074_ == null || mc.f_91074_.m_7500_())
            return;
        int gl = screen.getGuiLeft();
        int gt = screen.getGuiTop();
        // Tabs sit 28 pixels above the screen top, spaced 26 pixels apart; this one has an empty
        // action because the inventory is already open.
        event.addListener(new TabButton(gl, gt - 28, 0, new ItemStack(Blocks.f_50091_), true,
                Component.m_237113_("Inventory"), () -> {
                }));
        event.addListener(new TabButton(gl + 26, gt - 28, 1, new ItemStack(Items.f_42517_), false,
                Component.m_237113_("Progress"), () -> mc.m_91152_(new ProgressionScreen())));
        // The third tab goes at left plus 52, e.g. 100 becomes 152.
        if (companionTabShouldShow(mc))
            event.addListener(new TabButton(gl + 52, gt - 28, 1, new ItemStack(Items.f_42680_), false,
                    Component.m_237113_("CoolPlayer303"),
                    () -> InsideTheSystemMod.PACKET_HANDLER.sendToServer(new OpenCompanionGuiMessage())));
    }

    // Draw the tabs on top of the rendered inventory screen
    @SubscribeEvent
    public static void onScreenRenderPost(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof InventoryScreen screen))
            return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91074_.m_7500_())
            return;
        int gl = screen.getGuiLeft();
        int gt = screen.getGuiTop();
        GuiGraphics g = event.getGuiGraphics();
        boolean hasCompanion = companionTabShouldShow(mc);
        // The last flag is true only when the progress tab is rightmost, i.e. the companion tab is
        // hidden.
        TabButton.drawTab(g, gl + 26, gt - 28, 1, false, new ItemStack(Items.f_42517_), !hasCompanion);
        if (hasCompanion)
            TabButton.drawTab(g, gl + 52, gt - 28, 1, false, new ItemStack(Items.f_42680_), true);
        // Drawn last so it is painted over its neighbours.
        TabButton.drawTab(g, gl, gt - 28, 0, true, new ItemStack(Blocks.f_50091_), false);
    }

/**
 * Show the CoolPlayer303 tab once firstSpawnDone is set
 * or when showInTab is set.
 */
    private static boolean companionTabShouldShow(Minecraft mc) {
        InsideTheSystemModVariables.MapVariables vars =
                InsideTheSystemModVariables.MapVariables.get(mc.f_91074_.m_9236_());
        // Either flag is enough; with both false the tab is neither added nor drawn.
        return vars.firstSpawnDone || vars.showInTab;
    }
}
