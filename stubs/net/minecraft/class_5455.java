// Stand-in for Minecraft 1.21.1 DynamicRegistryManager (not served here): no registries are kept.
package net.minecraft;

public interface class_5455 {
}
