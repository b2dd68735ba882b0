// Stand-in for Minecraft 1.21.1 CommandRegistryAccess (not served here).
package net.minecraft;

public interface class_7157 {
}
