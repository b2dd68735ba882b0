// Stand-in for Minecraft 1.21.1 Packet (not served here).
package net.minecraft;

public interface class_2596<T> {
}
