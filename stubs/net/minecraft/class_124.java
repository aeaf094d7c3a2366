// Stand-in for Minecraft's Formatting (intermediary class_124): its constants, isColor and getName.
package net.minecraft;

import java.util.Locale;

public enum class_124 {
    /**
     * Unlike Minecraft's Formatting, these constants hold no code character or colour value.
     */
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
    LIGHT_PURPLE, YELLOW, WHITE, OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    public static final class_124 field_1061 = RED;
    public static final class_124 field_1080 = GRAY;

    public boolean method_543() {
        return ordinal() <= WHITE.ordinal();
    }

    public String method_537() {
        return name().toLowerCase(Locale.ROOT);
    }
}
