// Stand-in for Minecraft 1.21.1 ItemEntity (not served here): a stack lying on the ground.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        this.stack = stack;
        // Starts with no velocity, unlike Minecraft, which gives a new item a small random throw.
        method_5814(x, y, z);
    }

    public class_1799 method_6983() { return stack; }
}
