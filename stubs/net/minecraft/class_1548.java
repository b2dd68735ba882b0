// Stand-in for Minecraft 1.21.1 CreeperEntity (not served here): it neither swells nor explodes.
package net.minecraft;

public class class_1548 extends class_1308 {
    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }
}
