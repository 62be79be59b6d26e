/*
 * Makes the pause screen's leave-the-world buttons creep away from the cursor, and turns the first
 * click on one into a mod event instead of leaving. Both handlers run only while the map variables
 * show firstSpawnDone set and FirstEscapeTriggered unset. Both pick buttons by the same
 * lower-cased label substrings in English and Russian. The render handler records an anchor
 * position in shared static fields, nudges buttons every frame, and clears the anchor whenever
 * another screen renders. The click handler cancels a left click inside a matched button, closes
 * the screen, sends TriggerEscapeEventMessage to the server and sets FirstEscapeTriggered.
 */
package net.mcreator.insidethesystem.core;

import java.util.Random;

import net.mcreator.insidethesystem.InsideTheSystemMod;
import net.mcreator.insidethesystem.network.InsideTheSystemModVariables;
import net.mcreator.insidethesystem.network.TriggerEscapeEventMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class EscapeMenuInterceptor {
    private static final Random random = new Random();
    /**
     * Anchor position shared by every matched button. Null means nothing has been recorded since a
     * non-pause screen last rendered; it is then filled from whichever matched button comes first
     * in the widget list.
     */
    private static Integer originalX = null;
    private static Integer originalY = null;

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        // Runs after every frame of any screen. The pause branch moves buttons, and the else
        // branch drops the anchor so the next pause screen records fresh positions.
        if (event.getScreen() instanceof PauseScreen) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;

            InsideTheSystemModVariables.MapVariables vars =
                    InsideTheSystemModVariables.MapVariables.get(mc.f_91073_);

            // Once the click handler sets FirstEscapeTriggered, buttons stop moving wherever they
            // currently are.
            if (!vars.firstSpawnDone || vars.FirstEscapeTriggered) return;

            for (GuiEventListener widget : event.getScreen().m_6702_()) {
                if (widget instanceof Button btn) {
                    String btnText = btn.m_6035_().getString().toLowerCase();

                    // Matching is by substring of the lower-cased label, so any button whose text
                    // contains one of these words counts as an exit button.
                    if (btnText.contains("disconnect") || btnText.contains("quit") ||
                            btnText.contains("меню") || btnText.contains("отключиться") ||
                            btnText.contains("save") || btnText.contains("сохранить")) {

                        // Only the first match sets the anchor, and it stays until a non-pause
                        // screen renders.
                        if (originalX == null) {
                            originalX = btn.m_252754_();
                            originalY = btn.m_252907_();
                        }

                        int mouseX = (int) event.getMouseX();
                        int mouseY = (int) event.getMouseY();

                        // The trigger zone is the button rectangle widened by 30 pixels on each
                        // side. For example, a 200 by 20 button at (100, 50) reacts to a cursor
                        // with x from 70 to 330 and y from 20 to 100.
                        boolean nearMouse = mouseX >= btn.m_252754_() - 30 && mouseX <= btn.m_252754_() + btn.m_5711_() + 30 &&
                                mouseY >= btn.m_252907_() - 30 && mouseY <= btn.m_252907_() + btn.m_93694_() + 30;

                        if (nearMouse) {
                            // dx and dy point from the cursor to the button centre, so each frame
                            // the button steps away from the cursor by 2 pixels horizontally and 1
                            // vertically.
                            int dx = (btn.m_252754_() + btn.m_5711_() / 2) - mouseX;
                            int dy = (btn.m_252907_() + btn.m_93694_() / 2) - mouseY;

                            btn.m_252865_(btn.m_252754_() + (dx > 0 ? 2 : -2));
                            btn.m_253211_(btn.m_252907_() + (dy > 0 ? 1 : -1));

                            // Clamping keeps the button within 35 pixels horizontally and 25
                            // vertically of the anchor, however long the cursor chases it.
                            if (btn.m_252754_() < originalX - 35) btn.m_252865_(originalX - 35);
                            if (btn.m_252754_() > originalX + 35) btn.m_252865_(originalX + 35);
                            if (btn.m_252907_() < originalY - 25) btn.m_253211_(originalY - 25);
                            if (btn.m_252907_() > originalY + 25) btn.m_253211_(originalY + 25);

                        } else {
                            // Outside the zone, the button drifts back by 1 pixel per axis per
                            // frame until it sits exactly on the anchor.
                            if (btn.m_252754_() > originalX) btn.m_252865_(btn.m_252754_() - 1);
                            if (btn.m_252754_() < originalX) btn.m_252865_(btn.m_252754_() + 1);
                            if (btn.m_252907_() > originalY) btn.m_253211_(btn.m_252907_() - 1);
                            if (btn.m_252907_() < originalY) btn.m_253211_(btn.m_252907_() + 1);
                        }
                    }
                }
            }
        } else {
            originalX = null;
            originalY = null;
        }
    }

    /**
     * Fires before the screen handles the press, which is what lets cancelling it suppress the
     * button's own action.
     */
    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        // Проверяем, что это PauseScreen и клик левой кнопкой
        if (event.getScreen() instanceof PauseScreen && event.getButton() == 0) {
            Minecraft mc = Minecraft.m_91087_();

            // Проверяем наличие мира и игрока
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;

            InsideTheSystemModVariables.MapVariables vars = InsideTheSystemModVariables.MapVariables.get(mc.f_91073_);

            // Проверяем флаги
            if (!vars.firstSpawnDone || vars.FirstEscapeTriggered) return;

            for (GuiEventListener widget : event.getScreen().m_6702_()) {
                if (widget instanceof Button btn) {
                    String btnText = btn.m_6035_().getString().toLowerCase();
                    // Ищем кнопку выхода в любой форме (en/ru)
                    if (btnText.contains("disconnect") || btnText.contains("quit") || btnText.contains("меню") ||
                            btnText.contains("отключиться") || btnText.contains("save") || btnText.contains("сохранить")) {

                        // The hit test uses the button's current, possibly displaced position, so
                        // the player has to catch the moved button. Edges count as hits.
                        int mouseX = (int) event.getMouseX();
                        int mouseY = (int) event.getMouseY();
                        int btnX = btn.m_252754_();
                        int btnY = btn.m_252907_();

                        // Проверяем, попал ли клик по кнопке
                        if (mouseX >= btnX && mouseX <= btnX + btn.m_5711_() &&
                                mouseY >= btnY && mouseY <= btnY + btn.m_93694_()) {

                            // Отменяем событие, чтобы кнопка не сработала
                            event.setCanceled(true);

                            // Закрываем меню вручную
                            mc.m_91152_(null);

                            // Тригерим пакет
                            InsideTheSystemMod.PACKET_HANDLER.sendToServer(new TriggerEscapeEventMessage());
                            // Marks the escape as done in the map variables that both handlers
                            // check at the top.
                            vars.FirstEscapeTriggered = true;
                        }
                    }
                }
            }
        }
    }
}
