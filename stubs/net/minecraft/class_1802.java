// Stand-in for Minecraft 1.21.1 Items (not served here): the items the mod uses.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");
    public static final class_1792 field_8429 = new class_1792("cod");
    public static final class_1792 field_8209 = new class_1792("salmon");
    public static final class_1792 field_8726 = new class_1792("chicken");
    public static final class_1792 field_8504 = new class_1792("rabbit");
}
