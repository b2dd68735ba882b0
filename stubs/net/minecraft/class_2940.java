// Stand-in for Minecraft 1.21.1 TrackedData (not served here).
package net.minecraft;

public record class_2940<T>(int comp_2327, class_2941<T> comp_2328) {
}
