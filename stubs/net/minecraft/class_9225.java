// Stand-in for Minecraft 1.21.1 ResourcePackPosition (not served here).
package net.minecraft;

public final class class_9225 {
    public class_9225(boolean required, class_3288.class_3289 defaultPosition, boolean fixedPosition) {}
}
