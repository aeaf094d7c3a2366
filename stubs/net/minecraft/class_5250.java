// Stand-in for Minecraft's MutableText (intermediary class_5250); toString shows each part as [colour]text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces the single stored formatting, whereas Minecraft's MutableText merges each one
        // into its style.
        this.formatting = formatting;
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[" + formatting.method_537() + "]" + text);
        siblings.forEach(builder::append);
        return builder.toString();
    }
}
