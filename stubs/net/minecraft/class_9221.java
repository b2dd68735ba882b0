// Stand-in for Minecraft 1.21.1 DataTracked (not served here).
package net.minecraft;

public interface class_9221 {
}
