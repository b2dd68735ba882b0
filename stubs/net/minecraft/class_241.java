// Stand-in for Minecraft 1.21.1 Vec2f (not served here).
package net.minecraft;

public class class_241 {
    public class_241(float x, float y) {}
}
