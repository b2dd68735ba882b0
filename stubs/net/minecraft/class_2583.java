// Stand-in for Minecraft 1.21.1 Style (not served here): keeps a text colour.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);
    private final class_5251 color;

    private class_2583(class_5251 color) { this.color = color; }

    public class_5251 method_10973() { return color; }
    /**
     * Keeps only the colour; Minecraft's Style keeps its other attributes too.
     */
    public class_2583 method_36139(int rgb) { return new class_2583(class_5251.method_27717(rgb)); }
    public class_2583 method_10977(class_124 formatting) { return new class_2583(class_5251.method_27718(formatting)); }
}
