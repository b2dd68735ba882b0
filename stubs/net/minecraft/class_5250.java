// Stand-in for Minecraft 1.21.1 MutableText (not served here): literal or translatable content, a style and siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content, args).method_10862(style);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_10977(formatting)); }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

    @Override
    public class_2583 method_10866() { return style; }

    @Override
    public List<class_2561> method_10855() { return siblings; }

    @Override
    public String getString() {
        // Uses String.format, which throws on a bad pattern, whereas the game parses %s, %1$s and
        // %% itself and shows an unsupported pattern as plain text.
        StringBuilder out = new StringBuilder(args == null ? content : String.format(class_2477.method_10517().method_48307(content),
                Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray()));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }
}
