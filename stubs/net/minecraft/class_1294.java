// Stand-in for Minecraft 1.21.1 StatusEffects (not served here): the effects the mod uses.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = class_6880.method_40223(new class_1291("speed"));
    public static final class_6880<class_1291> field_5907 = class_6880.method_40223(new class_1291("resistance"));
    public static final class_6880<class_1291> field_5909 = class_6880.method_40223(new class_1291("slowness"));
    public static final class_6880<class_1291> field_5924 = class_6880.method_40223(new class_1291("regeneration"));
}
