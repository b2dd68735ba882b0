// Stand-in for Minecraft 1.21.1 ParticleEffect (not served here).
package net.minecraft;

public interface class_2394 {
}
