/*
 * Builds a full-screen cascade of fake error dialogs, each a 260×130 box with the given message
 * and an OK button. The tick method drives all timing: it adds one window with a sound every third
 * tick until the requested count is reached. In recovery mode it then raises a prompt, and
 * pressing that prompt's OK starts a progress bar that clears the screen when full. Clicks and
 * drawing read the same phase flags to decide what is active, and both compute button rectangles
 * with identical arithmetic, so those numbers must change together. show() is the entry point for
 * other code.
 */
package net.mcreator.insidethesystem.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

/**
 * Screen that spawns a cascade of error popup windows.
 * Optionally shows a recovery prompt once all windows have appeared.
 */
public class ErrorWindowsScreen extends Screen {
    /**
     * Kept in spawn order, so later windows are drawn on top. Closed windows stay in the list with
     * their flag set rather than being removed, which keeps indices stable.
     */
    private final List<ErrorWindow> windows = new ArrayList<>();
    private final String message;
    private final int totalWindows;
    private final boolean isRecovery;
    /**
     * Incremented on every tick and never reset; it times spawning, the recovery delay and the
     * pulse of the corruption face.
     */
    private int ticksOpen = 0;
    private int windowsSpawned = 0;
    private static final int TICKS_PER_WINDOW = 3; // Spawn logic speed (3 ticks per error)

    // Recovery state
    private boolean showRecoveryPrompt = false;
    private boolean isRestoring = false;
    /**
     * Fraction of the restore bar from 0 upward; reaching 1.0 clears the screen.
     */
    private float restoreProgress = 0.0f;
    
    // Corruption state
    private boolean isCorrupting = false;
    private int corruptionTicks = 0;

    public ErrorWindowsScreen(String message, int count) {
        this(message, count, false);
    }

    public ErrorWindowsScreen(String message, int count, boolean isRecovery) {
        super(Component.m_237113_("Error"));
        this.message = message;
        this.totalWindows = count;
        this.isRecovery = isRecovery;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        ticksOpen++;

        // Error Spawn Logic: Only spawn new errors if we don't have our final error yet
        if (ticksOpen % TICKS_PER_WINDOW == 0 && windowsSpawned < totalWindows) {
            // Each window steps 18 pixels right and down from the previous one, forming a diagonal
            // cascade; window index 3 sits at (104, 84) before wrapping.
            int offsetX = 50 + (windowsSpawned * 18);
            int offsetY = 30 + (windowsSpawned * 18);
            
            // Wrap around
            offsetX %= (this.f_96543_ - 260);
            offsetY %= (this.f_96544_ - 140);
            
            windows.add(new ErrorWindow(offsetX, offsetY, 260, 130, message, false));
            windowsSpawned++;
            
            // Error sound for each new window
            Minecraft mc = Minecraft.m_91087_();
            // With no local player the window is still added, but silently.
            if (mc.f_91074_ != null) {
                mc.f_91074_.m_5496_(InsideTheSystemModSounds.W10_ERROR.get(), 0.5f, 1.0f);
            }
        }

        // Recovery Prompt: Show only if we've spawned all errors and waited a bit
        if (isRecovery && windowsSpawned >= totalWindows && !showRecoveryPrompt && !isRestoring && !isCorrupting) {
            // Waits 40 ticks past the last spawn: with a count of 10, the prompt appears at tick
            // 70.
            if (ticksOpen >= (totalWindows * TICKS_PER_WINDOW) + 40) {
                showRecoveryPrompt = true;
            }
        }

        if (isRestoring) {
            restoreProgress += 0.015f; // about 67 ticks to complete
            // At 0.015 per tick the bar passes 1.0 on the 67th tick after OK; clearing the screen
            // then stops further ticks here.
            if (restoreProgress >= 1.0f) {
                // finish recovery
                Minecraft mc = Minecraft.m_91087_();
                mc.m_91152_(null);
            }
        }

        if (isCorrupting) {
            corruptionTicks++;
            // After 60 ticks, close the screen and drop the connection
            if (corruptionTicks >= 60) {
                Minecraft mc = Minecraft.m_91087_();
                mc.m_91152_(null);
                // Disconnect with a critical error message
                if (mc.m_91403_() != null) {
                    // The null check skips the message when m_91403_ returns nothing. The reason
                    // text uses § colour codes.
                    mc.m_91403_().m_104910_().m_129507_(
                        Component.m_237113_("§c[CRITICAL ERROR] §fSystem files corrupted. Ignore protocol completed."));
                }
            }
        }
    }

    /**
     * Immutable record: closing a window replaces its list entry with a copy whose closed flag is
     * true.
     */
    private record ErrorWindow(int x, int y, int width, int height, String message, boolean closed) {}

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // While the prompt is up, every left click is consumed, so the windows beneath cannot
            // be closed; only a hit on the prompt's OK button starts restoring.
            if (showRecoveryPrompt && !isRestoring && !isCorrupting) {
                // Handle OK Button for Recovery prompt
                int boxW = 280;
                int boxH = 140;
                int boxX = (this.f_96543_ - boxW) / 2;
                int boxY = (this.f_96544_ - boxH) / 2;
                
                int btnW = 90;
                int btnH = 22;
                // Same geometry as renderRecoveryPrompt: the 90-wide button is centred in the
                // 280-wide box, starting 95 pixels in and 35 pixels above the box bottom.
                int oBtnX = boxX + (boxW / 2) - (btnW / 2);
                int oBtnY = boxY + boxH - 35;
                
                if (mouseX >= oBtnX && mouseX <= oBtnX + btnW && mouseY >= oBtnY && mouseY <= oBtnY + btnH) {
                    isRestoring = true;
                    return true;
                }
                // Don't click anything else in recovery prompt mode
                return true;
            }

            if (isRestoring || isCorrupting) {
                return true; // Lock mouse during these sequences
            }

            // Check if standard OK of any error window was clicked
            for (int i = windows.size() - 1; i >= 0; i--) {
                ErrorWindow win = windows.get(i);
                if (!win.closed()) {
                    int btnW = 70;
                    int btnH = 22;
                    // Matches renderErrorWindow: for a 260×130 window, the button spans x+95 to
                    // x+165 and y+100 to y+122, with bounds inclusive at both ends.
                    int btnX = win.x() + (win.width() / 2) - (btnW / 2);
                    int btnY = win.y() + win.height() - 30;
                    
                    if (mouseX >= btnX && mouseX <= btnX + btnW && mouseY >= btnY && mouseY <= btnY + btnH) {
                        windows.set(i, new ErrorWindow(win.x(), win.y(), win.width(), win.height(), win.message(), true));
                        boolean allClosed = windows.stream().allMatch(ErrorWindow::closed);
                        // Closing every visible window before spawning finishes leaves the screen
                        // open, and new windows keep arriving.
                        if (allClosed && windowsSpawned >= totalWindows) {
                            Minecraft.m_91087_().m_91152_(null);
                        }
                        return true;
                    }
                }
            }
        }
        // Right and middle clicks, and left clicks that miss every button, fall through to the
        // superclass.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Translucent full screen overlay
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x80000000);

        // Render all open windows
        for (ErrorWindow win : windows) {
            if (win.closed()) continue;
            renderErrorWindow(guiGraphics, win);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        // Overlay Phases
        if (showRecoveryPrompt && !isRestoring && !isCorrupting) {
            renderRecoveryPrompt(guiGraphics);
        } else if (isRestoring) {
            renderRestoreProgress(guiGraphics);
        } else if (isCorrupting) {
            renderCorruption(guiGraphics);
        }
    }

    private void renderRecoveryPrompt(GuiGraphics guiGraphics) {
        int boxW = 280;
        int boxH = 140;
        int boxX = (this.f_96543_ - boxW) / 2;
        int boxY = (this.f_96544_ - boxH) / 2;
        
        // Full screen translucent overlay for focus
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x60000000);
        
        // Dark Panel
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + boxH, 0xFF0A5493);
        // One-pixel white border, drawn as four thin rectangles along the panel edges.
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 1, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX, boxY, boxX + 1, boxY + boxH, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX + boxW - 1, boxY, boxX + boxW, boxY + boxH, 0xFFFFFFFF);

        guiGraphics.m_280488_(this.f_96547_, "SYSTEM ANOMALY", boxX + 15, boxY + 15, 0xFFFFFFFF);
        guiGraphics.m_280488_(this.f_96547_, "Are we alone in this world?", boxX + 15, boxY + 50, 0xFFE0E0E0);

        // OK Button
        int btnW = 90;
        int btnH = 22;
        int oBtnX = boxX + (boxW / 2) - (btnW / 2);
        int oBtnY = boxY + boxH - 35;

        guiGraphics.m_280024_(oBtnX, oBtnY, oBtnX + btnW, oBtnY + (btnH / 2), 0xFFF2F6F9, 0xFFE0EBF5); 
        guiGraphics.m_280024_(oBtnX, oBtnY + (btnH / 2), oBtnX + btnW, oBtnY + btnH, 0xFFC7DBEF, 0xFFDCEAF5); 
        
        guiGraphics.m_280509_(oBtnX, oBtnY, oBtnX + btnW, oBtnY + 1, 0xFFB9D1EA);
        guiGraphics.m_280509_(oBtnX, oBtnY + btnH - 1, oBtnX + btnW, oBtnY + btnH, 0xFFB9D1EA);
        guiGraphics.m_280509_(oBtnX, oBtnY, oBtnX + 1, oBtnY + btnH, 0xFFB9D1EA);
        guiGraphics.m_280509_(oBtnX + btnW - 1, oBtnY, oBtnX + btnW, oBtnY + btnH, 0xFFB9D1EA);
        
        // Centres the label by subtracting half its measured width from the button centre; (22 −
        // 8) / 2 puts the text 7 pixels below the button top.
        float oTextW = this.f_96547_.m_92895_("OK");
        guiGraphics.m_280488_(this.f_96547_, "OK", (int)(oBtnX + (btnW / 2) - (oTextW / 2)), oBtnY + (btnH - 8) / 2, 0xFF000000);
    }

    private void renderRestoreProgress(GuiGraphics guiGraphics) {
        int boxW = 280;
        int boxH = 100;
        int boxX = (this.f_96543_ - boxW) / 2;
        int boxY = (this.f_96544_ - boxH) / 2;
        
        // Dark Panel
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + boxH, 0xFF0A5493);
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 1, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX, boxY, boxX + 1, boxY + boxH, 0xFFFFFFFF);
        guiGraphics.m_280509_(boxX + boxW - 1, boxY, boxX + boxW, boxY + boxH, 0xFFFFFFFF);

        guiGraphics.m_280488_(this.f_96547_, "RESTORING SYSTEM FILES...", boxX + 15, boxY + 15, 0xFFFFFFFF);
        guiGraphics.m_280488_(this.f_96547_, "Please do not turn off your PC.", boxX + 15, boxY + 35, 0xFFE0E0E0);

        // Progress Bar
        int barX = boxX + 15;
        int barY = boxY + 60;
        int barW = boxW - 30;
        int barH = 14;
        
        guiGraphics.m_280509_(barX, barY, barX + barW, barY + barH, 0xFF002244); // Bar background

        // Fill width grows with progress: at 0.5 on the 250-wide bar, 125 pixels are filled. The
        // two gradients shade the top and bottom halves differently.
        int fillW = (int)(barW * restoreProgress);
        if (fillW > 0) {
            guiGraphics.m_280024_(barX, barY, barX + fillW, barY + (barH/2), 0xFF7DFF7D, 0xFF00CC00);
            guiGraphics.m_280024_(barX, barY + (barH/2), barX + fillW, barY + barH, 0xFF00AA00, 0xFF008800);
        }

        // Truncated to a whole number, so the label reads 99% until progress actually reaches 1.0.
        String pctStr = (int)(restoreProgress * 100) + "%";
        float pctW = this.f_96547_.m_92895_(pctStr);
        guiGraphics.m_280488_(this.f_96547_, pctStr, (int)(barX + (barW / 2) - (pctW / 2)), barY + 3, 0xFFFFFFFF);
    }

    private void renderCorruption(GuiGraphics guiGraphics) {
        // Dark red background to signal critical error
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF2A0000);
        
        // Random digital noise / glitches
        Random r = new Random();
        for (int i = 0; i < 20; i++) {
            int tx = r.nextInt(this.f_96543_ - 100);
            int ty = r.nextInt(this.f_96544_ - 20);
            String glitchMsg = r.nextBoolean() ? "CORRUPTED" : "CRITICAL_ERROR";
            guiGraphics.m_280488_(this.f_96547_, glitchMsg, tx, ty, 0xFFFF0000);
        }

        // Pulsing, scaled-up smiling face
        String smile = "☺";
        // The sine term swings the scale between 4.5 and 7.5 around a base of 6. One cycle takes
        // about 12.6 ticks of ticksOpen, moving in per-tick steps.
        float scale = 6.0f + (float)Math.sin(ticksOpen * 0.5) * 1.5f;
        // Push, translate to the screen centre, scale, draw, then pop, so the scaling applies only
        // to the face and not to later drawing.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(this.f_96543_ / 2f, this.f_96544_ / 2f, 0.0f);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280137_(this.f_96547_, smile, 0, -4, 0xFFE50000); // Bright Red Smile
        guiGraphics.m_280168_().m_85849_();

        // Play the error sound once
        if (corruptionTicks == 1) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                mc.f_91074_.m_5496_(InsideTheSystemModSounds.W10_ERROR.get(), 2.0f, 0.5f);
            }
        }

        // Jitter the player's view randomly (client visual)
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            // Each call nudges yaw by up to ±22.5 degrees and pitch by up to ±17.5 degrees on the
            // local player, so the jitter repeats on every frame this phase is drawn.
            mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + (r.nextFloat() - 0.5f) * 45.0f);
            mc.f_91074_.m_146926_(mc.f_91074_.m_146909_() + (r.nextFloat() - 0.5f) * 35.0f);
        }
    }

    private void renderErrorWindow(GuiGraphics guiGraphics, ErrorWindow win) {
        int x = win.x();
        int y = win.y();
        int w = win.width();
        int h = win.height();

        // Shadow
        guiGraphics.m_280509_(x + 3, y + 3, x + w + 3, y + h + 3, 0x60000000);

        // Body
        guiGraphics.m_280509_(x, y, x + w, y + h, 0xFFF0F0F0);
        
        // Window Title Bar
        guiGraphics.m_280509_(x, y, x + w, y + 22, 0xFF0066CC); 
        guiGraphics.m_280488_(this.f_96547_, "Error", x + 6, y + 6, 0xFFFFFFFF);
        
        // Borders
        guiGraphics.m_280509_(x, y, x + w, y + 1, 0xFF808080);
        guiGraphics.m_280509_(x, y + h - 1, x + w, y + h, 0xFF808080);
        guiGraphics.m_280509_(x, y, x + 1, y + h, 0xFF808080);
        guiGraphics.m_280509_(x + w - 1, y, x + w, y + h, 0xFF808080);

        // Red X icon
        int iconX = x + 15;
        int iconY = y + 40;
        // A 20-pixel red square 15 pixels in and 40 pixels down, with the cross centred
        // horizontally at its middle.
        guiGraphics.m_280509_(iconX, iconY, iconX + 20, iconY + 20, 0xFFCC0000);
        guiGraphics.m_280137_(this.f_96547_, "✕", iconX + 10, iconY + 5, 0xFFFFFFFF);
        
        // Custom Message Text
        int textX = x + 45;
        int textY = y + 35;
        // Wraps the message to w − 55 pixels (205 for the standard window) starting 45 pixels in;
        // successive lines are spaced one pixel more than the font's line height.
        List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(Component.m_237113_(win.message()), w - 55);
        for (FormattedCharSequence line : wrapped) {
            guiGraphics.m_280648_(this.f_96547_, line, textX, textY, 0xFF000000);
            textY += this.f_96547_.f_92710_ + 1;
        }

        // OK Button
        int btnW = 70;
        int btnH = 22;
        int btnX = x + (w / 2) - (btnW / 2);
        int btnY = y + h - 30;

        // Button gradient and border
        guiGraphics.m_280024_(btnX, btnY, btnX + btnW, btnY + (btnH / 2), 0xFFF2F6F9, 0xFFE0EBF5); 
        guiGraphics.m_280024_(btnX, btnY + (btnH / 2), btnX + btnW, btnY + btnH, 0xFFC7DBEF, 0xFFDCEAF5); 
        
        guiGraphics.m_280509_(btnX, btnY, btnX + btnW, btnY + 1, 0xFFB9D1EA);
        guiGraphics.m_280509_(btnX, btnY + btnH - 1, btnX + btnW, btnY + btnH, 0xFFB9D1EA);
        guiGraphics.m_280509_(btnX, btnY, btnX + 1, btnY + btnH, 0xFFB9D1EA);
        guiGraphics.m_280509_(btnX + btnW - 1, btnY, btnX + btnW, btnY + btnH, 0xFFB9D1EA);
        
        float textWidth = this.f_96547_.m_92895_("OK");
        guiGraphics.m_280488_(this.f_96547_, "OK", (int)(btnX + (btnW / 2) - (textWidth / 2)), btnY + (btnH - 8) / 2, 0xFF000000);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    public static void show(String message, int count) {
        // Same as the three-argument form with recovery turned off.
        show(message, count, false);
    }

    public static void show(String message, int count, boolean isRecovery) {
        // Posts the screen swap onto the client's task queue, so callers on other threads do not
        // set the screen directly.
        Minecraft.m_91087_().execute(() -> {
            Minecraft.m_91087_().m_91152_(new ErrorWindowsScreen(message, count, isRecovery));
        });
    }
}
