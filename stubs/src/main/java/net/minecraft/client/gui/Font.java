// Stand-in for the game's font: fixed width, 6 pixels a character, 9-pixel lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int f_92710_ = 9;
    public final int f_92712_ = 9;
    public final int f_92714_ = 9;

    /**
     * Each character counts as 6 pixels here, unlike the game's per-glyph widths.
     */
    public int m_92895_(String text) {
        return text.length() * 6;
    }

    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (line.length() > 0 && m_92895_(line + " " + word) > maxWidth) {
                lines.add(FormattedCharSequence.of(line.toString()));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(FormattedCharSequence.of(line.toString()));
        return lines;
    }
}
