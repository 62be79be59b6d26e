/*
 * Shows a full-screen picture of a paint program in which a smiley face and the word "Hello" draw
 * themselves. Setup sizes the canvas from the screen and precomputes the full stroke as an ordered
 * list of points; each tick reveals three more, and each frame paints the points revealed so far.
 * Once all points are shown, red squares flash over the eyes and the screen closes itself about 60
 * ticks later.
 */
package net.mcreator.insidethesystem.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SmileyDrawingScreen extends Screen {
    private int ticksOpen = 0;
    /**
     * The whole drawing in reveal order; rebuilt from scratch at each setup because its
     * coordinates depend on the screen size.
     */
    private final List<DrawPoint> points = new ArrayList<>();
    /**
     * Number of points revealed so far, always at most points.size().
     */
    private int currentPointIndex = 0;
    private boolean drawingComplete = false;
    private boolean helloDrawn = false;

    private int canvasX, canvasY, canvasW, canvasH;
    private int centerX, centerY;

    /**
     * One dot of the drawing; newSegment marks the first point of each circle, arc or line.
     */
    private record DrawPoint(int x, int y, int color, boolean newSegment) {
    }

    public SmileyDrawingScreen() {
        super(Component.m_237113_(""));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // Canvas takes 60% of the width and 70% of the height, centred; the face centre sits 20 px
        // above the canvas centre to leave room for the text below.
        this.canvasW = (int) (this.f_96543_ * 0.6);
        this.canvasH = (int) (this.f_96544_ * 0.7);
        this.canvasX = (this.f_96543_ - this.canvasW) / 2;
        this.canvasY = (this.f_96544_ - this.canvasH) / 2;
        this.centerX = canvasX + canvasW / 2;
        this.centerY = canvasY + canvasH / 2 - 20;

        generateSmileyPoints();
    }

    private void generateSmileyPoints() {
        points.clear();
        // Every feature scales from r; e.g. with a 240x210 canvas r = 52, the eyes sit 17 px to
        // each side and 13 px up, with radius 8.
        int r = Math.min(canvasW, canvasH) / 4;
        int black = 0xFF000000;
        int darkRed = 0xFFCC0000;

        addCircle(centerX, centerY, r, black, 3);

        int eyeDx = r / 3;
        int eyeDy = r / 4;
        int eyeSize = r / 6;

        addCircle(centerX - eyeDx, centerY - eyeDy, eyeSize, black, 5);
        addCircle(centerX + eyeDx, centerY - eyeDy, eyeSize, black, 5);

        // Concentric inner rings shrinking by 3 px fill each eye; with eyeSize 8 the rings have
        // radii 6 and 3.
        for (int i = eyeSize - 2; i > 0; i -= 3)
            addCircle(centerX - eyeDx, centerY - eyeDy, i, darkRed, 6);
        for (int i = eyeSize - 2; i > 0; i -= 3)
            addCircle(centerX + eyeDx, centerY - eyeDy, i, darkRed, 6);

        // The mouth is the lower arc from 20 to 160 degrees, since screen y grows downwards.
        addArc(centerX, centerY + eyeDy / 2, (int) (r * 0.6), 20, 160, black, 3);

        // Hand-drawn "Hello" below the face
        int tx = centerX - 50;
        int ty = centerY + r + 30;
        int letterH = 20;
        int fontColor = black;

        // H
        addLine(tx, ty, tx, ty + letterH, fontColor);
        addLine(tx, ty + letterH / 2, tx + 10, ty + letterH / 2, fontColor);
        addLine(tx + 10, ty, tx + 10, ty + letterH, fontColor);
        tx += 16;
        // E
        addLine(tx, ty + letterH / 2, tx + 8, ty + letterH / 2, fontColor);
        addLine(tx, ty + letterH / 2, tx, ty + letterH, fontColor);
        addLine(tx, ty + letterH, tx + 8, ty + letterH, fontColor);
        addLine(tx + 8, ty + letterH, tx + 8, ty + letterH - 5, fontColor);
        tx += 14;
        // L
        addLine(tx, ty, tx, ty + letterH, fontColor);
        tx += 8;
        // L
        addLine(tx, ty, tx, ty + letterH, fontColor);
        tx += 10;
        // O
        addCircle(tx + 5, ty + letterH - 5, 5, fontColor, 6);
    }

    private void addCircle(int cx, int cy, int r, int c, int step) {
        boolean first = true;
        // The loop includes 360 so the ring closes on its start point; a step of 3 gives 121
        // points.
        for (int a = 0; a <= 360; a += step) {
            double rad = Math.toRadians(a);
            int px = cx + (int) (Math.cos(rad) * r);
            int py = cy + (int) (Math.sin(rad) * r);
            points.add(new DrawPoint(px, py, c, first));
            first = false;
        }
    }

    private void addArc(int cx, int cy, int r, int s, int e, int c, int step) {
        boolean first = true;
        for (int a = s; a <= e; a += step) {
            double rad = Math.toRadians(a);
            int px = cx + (int) (Math.cos(rad) * r);
            int py = cy + (int) (Math.sin(rad) * r);
            points.add(new DrawPoint(px, py, c, first));
            first = false;
        }
    }

    private void addLine(int x1, int y1, int x2, int y2, int c) {
        int steps = 15;
        for (int i = 0; i <= steps; i++) {
            // 16 evenly spaced points per line using integer division, so both ends are hit
            // exactly.
            int px = x1 + (x2 - x1) * i / steps;
            int py = y1 + (y2 - y1) * i / steps;
            points.add(new DrawPoint(px, py, c, i == 0));
        }
    }

    @Override
    public void m_86600_() {
        super.m_86600_();
        ticksOpen++;

        // Reveals three points per tick, clamped so the index never passes the list size.
        if (currentPointIndex < points.size()) {
            currentPointIndex = Math.min(currentPointIndex + 3, points.size());
        }

        // On the first tick with all points shown, ticksOpen restarts at zero so the flash and the
        // close delay count from the end of the drawing.
        if (currentPointIndex >= points.size()) {
            if (!drawingComplete) {
                drawingComplete = true;
                ticksOpen = 0;
            }

            // About 60 ticks after the drawing completes, the screen is replaced with no screen.
            if (ticksOpen > 60) {
                Minecraft.m_91087_().m_91152_(null);
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF808080);

        guiGraphics.m_280509_(canvasX - 2, canvasY - 2, canvasX + canvasW + 2, canvasY + canvasH + 2, 0xFF404040);
        guiGraphics.m_280509_(canvasX, canvasY, canvasX + canvasW, canvasY + canvasH, 0xFFFFFFFF);
        guiGraphics.m_280509_(canvasX, canvasY - 22, canvasX + canvasW, canvasY - 2, 0xFF0066CC);
        guiGraphics.m_280488_(this.f_96547_, "Untitled - Paint", canvasX + 6, canvasY - 18, 0xFFFFFFFF);

        // Each revealed point is a 2x2 square centred on its coordinates.
        for (int i = 0; i < currentPointIndex && i < points.size(); i++) {
            DrawPoint p = points.get(i);
            guiGraphics.m_280509_(p.x - 1, p.y - 1, p.x + 1, p.y + 1, p.color);
        }

        // Flashes in 15-tick cycles: the squares show while ticksOpen / 5 is a multiple of 3, i.e.
        // ticks 0 to 4, 15 to 19 and so on.
        if (drawingComplete && (ticksOpen / 5) % 3 == 0) {
            // min/12 and min/16 match the eye offsets r/3 and r/4 with r = min/4, apart from
            // rounding; e.g. 210/12 = 17 and 210/16 = 13.
            int eyeDx = Math.min(canvasW, canvasH) / 12;
            int eyeDy = Math.min(canvasW, canvasH) / 16;
            guiGraphics.m_280509_(centerX - eyeDx - 3, centerY - eyeDy - 3, centerX - eyeDx + 3, centerY - eyeDy + 3,
                    0xFFFF0000);
            guiGraphics.m_280509_(centerX + eyeDx - 3, centerY - eyeDy - 3, centerX + eyeDx + 3, centerY - eyeDy + 3,
                    0xFFFF0000);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6913_() {
        return true;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    public static void show() {
        Minecraft mc = Minecraft.m_91087_();
        // The screen switch is queued with execute on the Minecraft client instance, so show can
        // be called from any thread.
        mc.execute(() -> {
            mc.m_91152_(new SmileyDrawingScreen());
        });
    }
}
