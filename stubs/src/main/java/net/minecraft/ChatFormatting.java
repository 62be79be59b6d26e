// Stand-in for the game's text formats.
package net.minecraft;

public enum ChatFormatting {
    BLACK, DARK_RED, RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE, GRAY, DARK_GRAY, WHITE, BOLD, ITALIC, UNDERLINE, RESET
}
