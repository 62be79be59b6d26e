// Stand-in for the game's formatted line: here, plain text.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();

    static FormattedCharSequence of(String text) {
        return () -> text;
    }
}
