// Stand-in for the game's drawing context: nothing is drawn; it records the text it is asked to draw
// and the textures it blits, so that the launcher can print them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Text(String text, int x, int y) {}

    public final List<Text> texts = new ArrayList<>();
    public final List<ResourceLocation> blits = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
    }

    /**
     * The colour is dropped, only the text and position are kept, and the returned end x uses the
     * 6-pixel width.
     */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        texts.add(new Text(text, x, y));
        return x + font.m_92895_(text);
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        m_280488_(font, text, x - font.m_92895_(text) / 2, y, color);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280488_(font, text.getString(), x, y, color);
    }

    public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) {
        return m_280488_(font, text.text(), x, y, color);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280137_(font, text.getString(), x, y, color);
    }

    /**
     * The shadow flag is ignored.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        return m_280488_(font, text, x, y, color);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280488_(font, text.getString(), x, y, color);
    }

    /**
     * All lines are recorded at the same x and y, whereas the game lays them out one below
     * another.
     */
    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        for (Component line : lines)
            texts.add(new Text(line.getString(), x, y));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        items.add(stack);
    }

    public void m_280588_(int x1, int y1, int x2, int y2) {
    }

    public void m_280618_() {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        blits.add(texture);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        blits.add(texture);
    }
}
