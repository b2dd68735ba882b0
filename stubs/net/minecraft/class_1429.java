// Stand-in for Minecraft 1.21.1 AnimalEntity (not served here).
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    /**
     * Love mode is not checked, unlike Minecraft, which needs both animals in love.
     */
    public boolean method_6474(class_1429 other) { return other != this && other.getClass() == getClass(); }
}
