// Stand-in for Minecraft 1.21.1 DyeColor (not served here): some of the dyes, with their sign colours.
package net.minecraft;

public enum class_1767 {
    field_7966(0x0000FF), field_7957(0x8B4513), field_7942(0x00FF00), field_7964(0xFF0000), field_7963(0x000000);

    private final int signColor;

    class_1767(int signColor) { this.signColor = signColor; }

    public int method_16357() { return signColor; }
}
