/*
 * Runs an end-of-task popup sequence drawn as desktop-style dialogs, picking one of two scripts in
 * the constructor from isSafeSequence and failureCount. The constructor fills the parallel titles
 * and dialogs lists, and while currentStage is SEQUENCE the screen steps through them with
 * dialogIndex. m_6375_ advances the index or switches stage when a button is hit, m_86600_ drives
 * the timed takeover and popup-spam stages, and m_88315_ picks what to draw for the current stage.
 * The click areas in m_6375_ repeat the box and button geometry of renderDialog and
 * renderProtection, so the two must change together. The static show method queues opening the
 * screen through Minecraft.execute.
 */
package net.mcreator.insidethesystem.client.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.mcreator.insidethesystem.init.InsideTheSystemModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Task3EndingScreen extends Screen {

    /**
     * Chooses the script: true gives three information dialogs that each end with OK, false gives
     * six error dialogs whose last one asks YES or NO.
     */
    private final boolean isSafeSequence;
    /**
     * Read only in the constructor: zero, exactly two and any other value each pick a different
     * second message in the safe script.
     */
    private final int failureCount;

    /**
     * SEQUENCE steps through the scripted dialogs; YES leads to YES_TAKEOVER; NO leads to
     * NO_INTERESTING, then NO_MICROPHONE_SPAM after its OK, then NO_PROTECTION after 90 spam
     * updates.
     */
    private enum Stage {
        SEQUENCE, YES_TAKEOVER, NO_INTERESTING, NO_MICROPHONE_SPAM, NO_PROTECTION
    }

    private Stage currentStage = Stage.SEQUENCE;
    /**
     * Parallel to titles: entry i of each list forms one dialog, so the constructor always adds to
     * both in pairs and dialogIndex indexes both.
     */
    private List<String> dialogs = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Advanced by each OK click in SEQUENCE; reaching dialogs.size() closes the screen instead of
     * drawing past the end.
     */
    private int dialogIndex = 0;

    // For takeover animation
    private int takeoverTicks = 0;
    /**
     * Grows by one window every 8 takeover updates, up to 10, and is never cleared because the
     * screen closes at 120 updates.
     */
    private final List<TerminalWindow> terminalWindows = new ArrayList<>();
    private int spamTicks = 0;
    /**
     * Counts the popups added, capped at 20, and doubles as the attempt number printed on each
     * popup.
     */
    private int spammedDialogsCount = 0;
    private final List<MicrophonePopup> microPopups = new ArrayList<>();
    /**
     * Random value in [-7.5, 7.5), redrawn on each spam-stage update and applied to both axes of
     * the central text.
     */
    private float shakeOffset = 0;
    private static final Random RAND = new Random();

    /**
     * Position, size and text of one fake console window; consoleId is its 1-based creation order.
     */
    private record TerminalWindow(int x, int y, int w, int h, List<String> lines, int consoleId) {}
    private record MicrophonePopup(int x, int y, int w, int h, int attempt) {}

    public Task3EndingScreen(boolean isSafeSequence, int failureCount) {
        super(Component.m_237113_("System Notification"));
        this.isSafeSequence = isSafeSequence;
        this.failureCount = failureCount;

        // Every safe path ends with the shared update dialog added below, so it always has three
        // dialogs and no choice.
        if (isSafeSequence) {
            // 3 dialogs in every safe scenario
            if (failureCount == 0) {
                // Scenario 1: No faults (3 windows total: 2 reports + 1 update)
                titles.add(I18n.m_118938_("its.popup.act3.report.title"));
                dialogs.add(I18n.m_118938_("its.popup.act3.report.msg1"));
                titles.add(I18n.m_118938_("its.popup.act3.report.title"));
                dialogs.add(I18n.m_118938_("its.popup.act3.report.msg2"));
            } else {
                // Scenario 2 & 3: Faults occurred (3 windows total: warning + memory + update)
                titles.add(I18n.m_118938_("its.popup.act3.warning.title"));
                dialogs.add(I18n.m_118938_("its.popup.act3.warning.msg1"));
                
                titles.add(I18n.m_118938_("its.popup.act3.memory.title"));
                // Only exactly two failures take msg2fail; one, three or any other nonzero count
                // takes msg1fail.
                if (failureCount == 2) {
                    // Scenario 3: 2 failures
                    dialogs.add(I18n.m_118938_("its.popup.act3.memory.msg2fail"));
                } else {
                    // Scenario 2: any other failure count
                    dialogs.add(I18n.m_118938_("its.popup.act3.memory.msg1fail"));
                }
            }

            // Add final message
            titles.add(I18n.m_118938_("its.popup.act3.update.title"));
            dialogs.add(I18n.m_118938_("its.popup.act3.update.msg"));

        } else {
            // Путь неправильной последовательности (предательство)
            titles.add("System Error");
            dialogs.add("Well... the time has come.");
            
            titles.add("System Error");
            dialogs.add("You did well and made sure that all tasks were not completed on time.");
            
            titles.add("System Error");
            dialogs.add("I like working with you.");

            titles.add("System Error");
            dialogs.add("So... Let's end all this, destroy EVERYTHING and end our suffering.");

            titles.add("System Error");
            dialogs.add("Give me control over the system...");

            // The YES/NO choice comes from this being the last index of an unsafe script, not from
            // the title; the title only selects the red icon in renderDialog.
            titles.add("Final Decision");
            dialogs.add("Do you give me control over the system?");
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Plays the notification sound each time m_7856_ runs, announcing the first dialog.
        playW10Sound("w10_notification");
    }

    /**
     * Maps a sound key to one of three mod sounds played at the player; an unknown key or a null
     * player plays nothing.
     */
    private void playW10Sound(String sound) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) {
            if (sound.equals("w10_notification"))
                mc.f_91074_.m_5496_(InsideTheSystemModSounds.W10_NOTIFICATION.get(), 1.0f, 1.0f);
            else if (sound.equals("w10_error"))
                mc.f_91074_.m_5496_(InsideTheSystemModSounds.W10_ERROR.get(), 1.0f, 1.0f);
            else if (sound.equals("w10_sound"))
                mc.f_91074_.m_5496_(InsideTheSystemModSounds.W10_SOUND.get(), 1.0f, 1.0f);
        }
    }

    @Override
    public void m_86600_() {
        super.m_86600_();

        // Logic for YES Takeover animation
        if (currentStage == Stage.YES_TAKEOVER) {
            takeoverTicks++;
            // Example: updates 8, 16, ..., 80 add windows one to ten; the tenth shows TAKEOVER:
            // 100% because a size of 9 gives 9 * 10 + 10.
            if (takeoverTicks % 8 == 0 && terminalWindows.size() < 10) {
                int w = 240, h = 160;
                // Math.max keeps the nextInt bound at least 50, so a small screen never passes a
                // zero or negative bound, which would throw; windows may then run past the edge.
                int x = RAND.nextInt(Math.max(50, f_96543_ - w - 50));
                int y = RAND.nextInt(Math.max(50, f_96544_ - h - 50));
                List<String> lines = Arrays.asList(
                        "[INJECT] Hooking kernel32.dll...",
                        "[ROOT] Escalating privileges...",
                        "[ACCESS] UAC Bypass successful",
                        "[CORRUPT] Deleting trace logs...",
                        "[STATUS] TAKEOVER: " + (terminalWindows.size() * 10 + 10) + "%"
                );
                terminalWindows.add(new TerminalWindow(x, y, w, h, lines, terminalWindows.size() + 1));
                playW10Sound("w10_error");
            }
            // At 120 updates, about 40 after the tenth window, the screen is replaced with null
            // and, if m_91403_ returns a connection, it is closed with the goodbye text.
            if (takeoverTicks >= 120) {
                // Close screen and disconnect from the server
                Minecraft mc = Minecraft.m_91087_();
                mc.m_91152_(null);
                if (mc.m_91403_() != null) {
                    mc.m_91403_().m_104910_().m_129507_(Component.m_237113_("SYSTEM COMPROMISED. GOODBYE."));
                }
            }
        }

        // Logic for NO Microphone Spam
        if (currentStage == Stage.NO_MICROPHONE_SPAM) {
            spamTicks++;
            shakeOffset = (RAND.nextFloat() - 0.5f) * 15.0f; // Heavy shaking

            // One popup every third update gives all 20 by update 60; the remaining 30 updates
            // only shake and flicker.
            if (spamTicks % 3 == 0 && spammedDialogsCount < 20) {
                spammedDialogsCount++;
                int w = 220, h = 80;
                int x = RAND.nextInt(Math.max(30, f_96543_ - w - 30));
                int y = RAND.nextInt(Math.max(30, f_96544_ - h - 30));
                microPopups.add(new MicrophonePopup(x, y, w, h, spammedDialogsCount));
                playW10Sound("w10_error");
            }

            // Ends the spam after 90 updates by switching to NO_PROTECTION, whose OK closes the
            // screen.
            if (spamTicks >= 90) {
                currentStage = Stage.NO_PROTECTION;
                playW10Sound("w10_notification");
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only button 0 is handled here; other buttons and clicks that miss every button fall
        // through to super.
        if (button == 0) {
            if (currentStage == Stage.SEQUENCE) {
                int boxW = 320;
                int boxH = 130;
                // Same centred 320x130 box as renderDialog, so the button areas below line up with
                // what is drawn.
                int boxX = (f_96543_ - boxW) / 2;
                int boxY = (f_96544_ - boxH) / 2;

                // Same test renderDialog uses to draw YES/NO instead of OK; it is never true for a
                // safe script.
                boolean isChoice = !isSafeSequence && dialogIndex == dialogs.size() - 1;

                if (isChoice) {
                    // "YES" Button
                    int btnW = 80;
                    int btnH = 22;
                    int yBtnX = boxX + 60;
                    int yBtnY = boxY + boxH - 35;

                    // "NO" Button
                    int nBtnX = boxX + boxW - btnW - 60;
                    int nBtnY = boxY + boxH - 35;

                    // Bounds are inclusive at both ends, so a click on the right or bottom edge
                    // pixel still counts as a hit.
                    if (mouseX >= yBtnX && mouseX <= yBtnX + btnW && mouseY >= yBtnY && mouseY <= yBtnY + btnH) {
                        currentStage = Stage.YES_TAKEOVER;
                        playW10Sound("w10_sound");
                        return true;
                    } else if (mouseX >= nBtnX && mouseX <= nBtnX + btnW && mouseY >= nBtnY && mouseY <= nBtnY + btnH) {
                        currentStage = Stage.NO_INTERESTING;
                        playW10Sound("w10_notification");
                        return true;
                    }
                } else {
                    // "OK" Button
                    int btnW = 70;
                    int btnH = 22;
                    int btnX = boxX + boxW / 2 - btnW / 2;
                    int btnY = boxY + boxH - 35;

                    if (mouseX >= btnX && mouseX <= btnX + btnW && mouseY >= btnY && mouseY <= btnY + btnH) {
                        dialogIndex++;
                        // Example: in a safe script the third OK makes dialogIndex 3 and closes
                        // the screen; in an unsafe script only the first five dialogs show OK, so
                        // this close is never reached there.
                        if (dialogIndex >= dialogs.size()) {
                            Minecraft.m_91087_().m_91152_(null);
                        } else {
                            playW10Sound("w10_notification");
                        }
                        return true;
                    }
                }
            }
            
            // Plain if, not else-if; a YES or NO hit returns before here, so one click never
            // advances two stages.
            if (currentStage == Stage.NO_INTERESTING) {
                int boxW = 320;
                int boxH = 130;
                int boxX = (f_96543_ - boxW) / 2;
                int boxY = (f_96544_ - boxH) / 2;
                
                int btnW = 70;
                int btnH = 22;
                int btnX = boxX + boxW / 2 - btnW / 2;
                int btnY = boxY + boxH - 35;

                if (mouseX >= btnX && mouseX <= btnX + btnW && mouseY >= btnY && mouseY <= btnY + btnH) {
                    currentStage = Stage.NO_MICROPHONE_SPAM;
                    playW10Sound("w10_error");
                    return true;
                }
            }

            // The box is 150 tall to match renderProtection, so its OK sits 20 pixels lower than
            // in the 130-tall dialogs.
            if (currentStage == Stage.NO_PROTECTION) {
                int boxW = 320;
                int boxH = 150;
                int boxX = (f_96543_ - boxW) / 2;
                int boxY = (f_96544_ - boxH) / 2;
                
                int btnW = 70;
                int btnH = 22;
                int btnX = boxX + boxW / 2 - btnW / 2;
                int btnY = boxY + boxH - 35;

                if (mouseX >= btnX && mouseX <= btnX + btnW && mouseY >= btnY && mouseY <= btnY + btnH) {
                    Minecraft.m_91087_().m_91152_(null);
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Screen background dimmer fullscreen
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0x80000000);

        if (currentStage == Stage.SEQUENCE) {
            // dialogIndex stays below dialogs.size() while drawing because the click that reaches
            // the size closes the screen.
            renderDialog(guiGraphics, titles.get(dialogIndex), dialogs.get(dialogIndex), !isSafeSequence && dialogIndex == dialogs.size() - 1);
        } else if (currentStage == Stage.YES_TAKEOVER) {
            renderTakeover(guiGraphics);
        } else if (currentStage == Stage.NO_INTERESTING) {
            // NO_INTERESTING reuses the dialog layout with fixed text and an OK button.
            renderDialog(guiGraphics, "System Response", "Interesting...", false);
        } else if (currentStage == Stage.NO_MICROPHONE_SPAM) {
            renderMicrophoneSpam(guiGraphics);
        } else if (currentStage == Stage.NO_PROTECTION) {
            renderProtection(guiGraphics);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws one centred dialog: shadow, light body, blue title strip, grey one-pixel border, icon,
     * wrapped message and either OK or YES/NO, with positions matching the click areas in m_6375_.
     */
    private void renderDialog(GuiGraphics guiGraphics, String title, String msg, boolean isChoice) {
        int boxW = 320;
        int boxH = 130;
        int boxX = (f_96543_ - boxW) / 2;
        int boxY = (f_96544_ - boxH) / 2;

        // Shadow
        guiGraphics.m_280509_(boxX + 4, boxY + 4, boxX + boxW + 4, boxY + boxH + 4, 0x60000000);

        // Dialog frame (BG color like Win 7 / XP dialogs)
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + boxH, 0xFFF0F0F0);

        // Title bar (blue, Win10-like)
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 22, 0xFF0066CC);
        guiGraphics.m_280488_(f_96547_, title, boxX + 8, boxY + 6, 0xFFFFFFFF);

        // Border frame
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 1, 0xFF808080);
        guiGraphics.m_280509_(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, 0xFF808080);
        guiGraphics.m_280509_(boxX, boxY, boxX + 1, boxY + boxH, 0xFF808080);
        guiGraphics.m_280509_(boxX + boxW - 1, boxY, boxX + boxW, boxY + boxH, 0xFF808080);

        // Draw dialog icon
        int iconX = boxX + 15;
        int iconY = boxY + 40;
        // Icon chosen by title text: Warning first, then Error or Decision, otherwise info;
        // translated safe-script titles match only if their text contains these words.
        if (title.contains("Warning")) {
            guiGraphics.m_280509_(iconX, iconY, iconX + 20, iconY + 20, 0xFFFFCC00);
            guiGraphics.m_280137_(f_96547_, "⚠", iconX + 10, iconY + 5, 0xFF000000);
        } else if (title.contains("Error") || title.contains("Decision")) {
            guiGraphics.m_280509_(iconX, iconY, iconX + 20, iconY + 20, 0xFFCC0000);
            guiGraphics.m_280137_(f_96547_, "✕", iconX + 10, iconY + 5, 0xFFFFFFFF);
        } else {
            guiGraphics.m_280509_(iconX, iconY, iconX + 20, iconY + 20, 0xFF0099FF);
            guiGraphics.m_280137_(f_96547_, "i", iconX + 10, iconY + 5, 0xFFFFFFFF);
        }

        // Draw Dialog message
        int textX = boxX + 45;
        int textY = boxY + 35;
        // Wraps to boxW - 60 = 260 pixels starting 45 in, leaving 15 pixels before the right edge.
        List<FormattedCharSequence> wrapped = f_96547_.m_92923_(Component.m_237113_(msg), boxW - 60);
        for (FormattedCharSequence line : wrapped) {
            guiGraphics.m_280648_(f_96547_, line, textX, textY, 0xFF000000); // Dark text
            textY += f_96547_.f_92714_ + 1;
        }

        // Draw Buttons
        if (isChoice) {
            // "YES" Button
            int btnW = 80;
            int btnH = 22;
            int yBtnX = boxX + 60;
            int yBtnY = boxY + boxH - 35;
            renderWin7Button(guiGraphics, yBtnX, yBtnY, btnW, btnH, "YES");

            // "NO" Button
            int nBtnX = boxX + boxW - btnW - 60;
            int nBtnY = boxY + boxH - 35;
            renderWin7Button(guiGraphics, nBtnX, nBtnY, btnW, btnH, "NO");
        } else {
            // "OK" Button
            int btnW = 70;
            int btnH = 22;
            int btnX = boxX + boxW / 2 - btnW / 2;
            int btnY = boxY + boxH - 35;
            renderWin7Button(guiGraphics, btnX, btnY, btnW, btnH, "OK");
        }
    }

    /**
     * Draws two vertical gradients split at bh / 2 for the face, a one-pixel outline, then the
     * label centred horizontally from its measured width; (bh - 8) / 2 gives a 7-pixel top offset
     * for the 22-high buttons.
     */
    private void renderWin7Button(GuiGraphics guiGraphics, int bx, int by, int bw, int bh, String label) {
        guiGraphics.m_280024_(bx, by, bx + bw, by + bh / 2, 0xFFF2F6F9, 0xFFE0EBF5);
        guiGraphics.m_280024_(bx, by + bh / 2, bx + bw, by + bh, 0xFFC7DBEF, 0xFFDCEAF5);
        guiGraphics.m_280509_(bx, by, bx + bw, by + 1, 0xFFB9D1EA);
        guiGraphics.m_280509_(bx, by + bh - 1, bx + bw, by + bh, 0xFFB9D1EA);
        guiGraphics.m_280509_(bx, by, bx + 1, by + bh, 0xFFB9D1EA);
        guiGraphics.m_280509_(bx + bw - 1, by, bx + bw, by + bh, 0xFFB9D1EA);

        float textW = f_96547_.m_92895_(label);
        guiGraphics.m_280488_(f_96547_, label, (int) (bx + bw / 2 - textW / 2.0f), by + (bh - 8) / 2, 0xFF000000);
    }

    private void renderTakeover(GuiGraphics guiGraphics) {
        // Device takeover animation overlay
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF000000);
        
        for (TerminalWindow win : terminalWindows) {
            guiGraphics.m_280509_(win.x + 2, win.y + 2, win.x + win.w + 2, win.y + win.h + 2, 0x80000000);
            guiGraphics.m_280509_(win.x, win.y, win.x + win.w, win.y + win.h, 0xFF0C0C0C);
            guiGraphics.m_280509_(win.x, win.y, win.x + win.w, win.y + 18, 0xFF3A3A3A);
            guiGraphics.m_280488_(f_96547_, "BREACH-" + win.consoleId + " - SYSTEM TAKE OVER", win.x + 6, win.y + 4, 0xFFCCCCCC);

            int lineY = win.y + 24;
            for (String line : win.lines) {
                guiGraphics.m_280488_(f_96547_, line, win.x + 8, lineY, 0xFF00FF00);
                lineY += f_96547_.f_92714_ + 2;
            }
        }
    }

    private void renderMicrophoneSpam(GuiGraphics guiGraphics) {
        // Heavy screen flickering/shaking red / error background
        int bgCol = (spamTicks % 10 < 5) ? 0xFF100000 : 0xFF2A0000;
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, bgCol);

        // Render central shaking text
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(shakeOffset, shakeOffset, 0.0f);
        
        float scale = 3.0f;
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(f_96543_ / 2.0f, f_96544_ / 2.0f - 20.0f, 0.0f);
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280137_(f_96547_, "TELL ME THIS DIRECTLY", 0, -4, 0xFFFF0000);
        guiGraphics.m_280168_().m_85849_();
        guiGraphics.m_280168_().m_85849_();

        // Draw the stacking popups
        for (MicrophonePopup win : microPopups) {
            guiGraphics.m_280509_(win.x + 2, win.y + 2, win.x + win.w + 2, win.y + win.h + 2, 0x60000000);
            guiGraphics.m_280509_(win.x, win.y, win.x + win.w, win.y + win.h, 0xFFF0F0F0);
            guiGraphics.m_280509_(win.x, win.y, win.x + win.w, win.y + 18, 0xFFCC0000);
            guiGraphics.m_280488_(f_96547_, "System Access Request", win.x + 6, win.y + 4, 0xFFFFFFFF);
            
            guiGraphics.m_280488_(f_96547_, "ATTEMPTING TO ACCESS MICROPHONE", win.x + 8, win.y + 26, 0xFF000000);
            guiGraphics.m_280488_(f_96547_, "ATTEMPT #" + win.attempt, win.x + 8, win.y + 38, 0xFFFF0000);
            
            // Border
            guiGraphics.m_280509_(win.x, win.y, win.x + win.w, win.y + 1, 0xFF808080);
            guiGraphics.m_280509_(win.x, win.y + win.h - 1, win.x + win.w, win.y + win.h, 0xFF808080);
            guiGraphics.m_280509_(win.x, win.y, win.x + 1, win.y + win.h, 0xFF808080);
            guiGraphics.m_280509_(win.x + win.w - 1, win.y, win.x + win.w, win.y + win.h, 0xFF808080);
        }
    }

    /**
     * Fixed final dialog for the NO path, 20 pixels taller than renderDialog to fit four text
     * lines, with a green title strip and check icon; its OK area matches the NO_PROTECTION branch
     * of m_6375_.
     */
    private void renderProtection(GuiGraphics guiGraphics) {
        int boxW = 320;
        int boxH = 150;
        int boxX = (f_96543_ - boxW) / 2;
        int boxY = (f_96544_ - boxH) / 2;

        // Shadow
        guiGraphics.m_280509_(boxX + 4, boxY + 4, boxX + boxW + 4, boxY + boxH + 4, 0x60000000);

        // Dialog frame
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + boxH, 0xFFF0F0F0);

        // Title bar
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 22, 0xFF00AA66); // Green success color
        guiGraphics.m_280488_(f_96547_, "System Protection", boxX + 8, boxY + 6, 0xFFFFFFFF);

        // Border frame
        guiGraphics.m_280509_(boxX, boxY, boxX + boxW, boxY + 1, 0xFF808080);
        guiGraphics.m_280509_(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, 0xFF808080);
        guiGraphics.m_280509_(boxX, boxY, boxX + 1, boxY + boxH, 0xFF808080);
        guiGraphics.m_280509_(boxX + boxW - 1, boxY, boxX + boxW, boxY + boxH, 0xFF808080);

        // Draw check mark icon
        int iconX = boxX + 15;
        int iconY = boxY + 40;
        guiGraphics.m_280509_(iconX, iconY, iconX + 20, iconY + 20, 0xFF00CC44);
        guiGraphics.m_280137_(f_96547_, "✔", iconX + 10, iconY + 5, 0xFFFFFFFF);

        // Draw Dialog messages
        guiGraphics.m_280488_(f_96547_, "SYSTEM PROTECTION ACTIVATED", boxX + 45, boxY + 35, 0xFF009933);
        guiGraphics.m_280488_(f_96547_, "System has been protected", boxX + 45, boxY + 55, 0xFF000000);
        guiGraphics.m_280488_(f_96547_, "from takeover attempt.", boxX + 45, boxY + 67, 0xFF000000);
        guiGraphics.m_280488_(f_96547_, "Security status: SECURE", boxX + 45, boxY + 85, 0xFF00AA66);

        // OK Button
        int btnW = 70;
        int btnH = 22;
        int btnX = boxX + boxW / 2 - btnW / 2;
        int btnY = boxY + boxH - 35;
        renderWin7Button(guiGraphics, btnX, btnY, btnW, btnH, "OK");
    }

    @Override
    public boolean m_6913_() {
        return false;
    }

    @Override
    public boolean m_7043_() {
        // Also returns a constant false in place of the Screen result.
        return false;
    }

    /**
     * Passing the screen change to execute runs it on the Minecraft event loop, so callers on
     * other threads can use show.
     */
    public static void show(boolean isSafeSequence, int failureCount) {
        Minecraft.m_91087_().execute(() ->
                Minecraft.m_91087_().m_91152_(new Task3EndingScreen(isSafeSequence, failureCount))
        );
    }
}
