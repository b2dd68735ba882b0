// Stand-in for Minecraft 1.21.1 FishEntity (not served here).
package net.minecraft;

public abstract class class_1422 extends class_1308 {
    public class_1422(class_1299<? extends class_1422> type, class_1937 world) { super(type, world); }
}
