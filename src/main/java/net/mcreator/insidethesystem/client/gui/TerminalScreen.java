package net.mcreator.insidethesystem.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Full-screen console that reveals one line every ticksPerLine ticks, scrolls old lines off the
 * top, and can close itself after a delay.
 */
public class TerminalScreen extends Screen {

    private final List<String> allLines;
    private final List<String> visibleLines = new ArrayList<>();
    private int ticksOpen = 0;
    private int linesRevealed = 0;
    private final int ticksPerLine;
    private final boolean autoClose;
    private final int autoCloseDelayTicks;
    private final Runnable onCloseCallback;
    private boolean allLinesShown = false;
    private int closeTimer = 0;

    /**
     * Full constructor.
     *
     * @param lines             Lines to display sequentially.
     * @param ticksPerLine      How many game ticks between each new line.
     * @param autoClose         Whether to close the screen automatically after all lines are
     *                          shown.
     * @param autoCloseDelayTicks Delay in ticks after the last line before the screen closes.
     * @param onClose           A Runnable called when the screen closes (either automatically or
     *                          manually).
     */
    public TerminalScreen(List<String> lines, int ticksPerLine, boolean autoClose,
            int autoCloseDelayTicks, Runnable onClose) {
        super(Component.m_237113_("Command Prompt"));
        // The caller's list is kept, not copied, and its size is read again on every reveal.
        this.allLines = lines;
        this.ticksPerLine = ticksPerLine;
        this.autoClose = autoClose;
        this.autoCloseDelayTicks = autoCloseDelayTicks;
        this.onCloseCallback = onClose;
    }

    /** Convenience constructor — no on-close callback. */
    public TerminalScreen(List<String> lines, int ticksPerLine, boolean autoClose,
            int autoCloseDelayTicks) {
        this(lines, ticksPerLine, autoClose, autoCloseDelayTicks, null);
    }

    /** Convenience constructor — default timing (4 ticks/line), auto-close after 60 ticks. */
    public TerminalScreen(List<String> lines) {
        this(lines, 4, true, 60, null);
    }

    // ── Initialisation ───────────────────────────────────────────────────────

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Close button in the top-right corner to let the player dismiss manually
        int btnSize = 16;
        // The button x is width - 16 - 8, so its right edge sits 8 px inside the screen edge.
        this.m_142416_(Button.m_253074_(Component.m_237113_("✕"),
                btn -> {
                    // The screen is cleared before the callback runs, so a callback that opens
                    // another screen is not overwritten.
                    Minecraft.m_91087_().m_91152_(null);
                    if (onCloseCallback != null) {
                        onCloseCallback.run();
                    }
                }).m_252987_(
                        this.f_96543_ - btnSize - 8,
                        8,
                        btnSize,
                        btnSize)
                .m_253136_());
    }

    // ── Tick ─────────────────────────────────────────────────────────────────

    @Override
    public void m_86600_() {
        super.m_86600_();
        ticksOpen++;

        // With an empty list no line is ever revealed, so allLinesShown stays false and auto-close
        // never starts.
        if (!allLinesShown) {
            // ticksPerLine must not be zero or the modulo throws. With 4, lines appear on ticks 4,
            // 8 and 12.
            if (ticksOpen % ticksPerLine == 0 && linesRevealed < allLines.size()) {
                visibleLines.add(allLines.get(linesRevealed));
                linesRevealed++;

                // Scroll: keep only what fits on screen
                int listHeight = f_96544_ - 50;
                // This uses the same pitch as rendering. For height 240 and font height 9, (240 -
                // 50) / 11 = 17 lines are kept.
                @SuppressWarnings("null") int maxVisible = listHeight / (Minecraft.m_91087_().f_91062_.f_92712_ + 2);
                while (visibleLines.size() > maxVisible) {
                    // The oldest line is dropped first.
                    visibleLines.remove(0);
                }

                if (linesRevealed >= allLines.size()) {
                    allLinesShown = true;
                }
            }
        } else if (autoClose) {
            // This counts only after the last line, so with a delay of 60 the screen closes 60
            // ticks after it.
            closeTimer++;
            if (closeTimer >= autoCloseDelayTicks) {
                Minecraft.m_91087_().m_91152_(null);
                if (onCloseCallback != null) {
                    onCloseCallback.run();
                }
            }
        }
    }

    // ── Rendering ────────────────────────────────────────────────────────────

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Black fullscreen background
        guiGraphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF0C0C0C);

        // Title bar
        guiGraphics.m_280509_(0, 0, f_96543_, 24, 0xFF2D2D2D);
        guiGraphics.m_280488_(f_96547_, "C:\\Windows\\System32\\cmd.exe",
                8, 7, 0xFFCCCCCC);

        // Text lines
        int textY = 30;
        for (String line : visibleLines) {
            guiGraphics.m_280488_(f_96547_, line, 8, textY, 0xFF00FF00);
            // This must match the pitch used for maxVisible in the tick method.
            textY += f_96547_.f_92712_ + 2;
        }

        // Blinking cursor (blinks every 10 ticks)
        if ((ticksOpen / 10) % 2 == 0) {
            guiGraphics.m_280488_(f_96547_, "█", 8, textY, 0xFF00FF00);
        }

        // This is called last so the close button draws over the background.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6913_() {
        return true;
    } // pause singleplayer game

    /**
     * Escape is ignored, so only the button or auto-close end the screen and fire the callback.
     */
    @Override
    public boolean m_7043_() {
        return false;
    } // don't close on ESC

    // ── Static helpers for callers ───────────────────────────────────────────

    /**
     * Opens a terminal screen on the client.
     */
    public static void show(List<String> lines) {
        // This is scheduled on the client thread, so callers on other threads can use it.
        Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().m_91152_(new TerminalScreen(lines)));
    }

    /** Opens a terminal with a custom speed (ticks per line). */
    public static void show(List<String> lines, int ticksPerLine) {
        Minecraft.m_91087_()
                .execute(() -> Minecraft.m_91087_()
                        .m_91152_(new TerminalScreen(lines, ticksPerLine, true, 60)));
    }

    /** Opens a terminal and runs a callback on close. */
    public static void show(List<String> lines, int ticksPerLine, Runnable onClose) {
        Minecraft.m_91087_()
                .execute(() -> Minecraft.m_91087_()
                        .m_91152_(new TerminalScreen(lines, ticksPerLine, true, 60, onClose)));
    }
}
