// Stand-in for Minecraft 1.21.1 Formatting (not served here): the colour codes the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), field_1060(0x55FF55), field_1061(0xFF5555), field_1065(0xFFAA00),
    field_1068(0xFFFFFF), field_1075(0x55FFFF), field_1076(0xFF55FF), field_1080(0xAAAAAA);

    private final Integer colorValue;

    class_124(int colorValue) { this.colorValue = colorValue; }

    public Integer method_532() { return colorValue; }
}
