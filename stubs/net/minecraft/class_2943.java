// Stand-in for Minecraft 1.21.1 TrackedDataHandlerRegistry (not served here): the handlers the mod uses.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
    public static final class_2941<Integer> field_13327 = new class_2941<>() {};
    public static final class_2941<Float> field_13320 = new class_2941<>() {};
}
