// Stand-in for Minecraft 1.21.1 Heightmap (not served here): its types, by which a world answers a column's top.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13197 }
}
