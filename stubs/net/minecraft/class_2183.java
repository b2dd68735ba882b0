// Stand-in for Minecraft 1.21.1 EntityAnchorArgumentType (not served here): only its anchors.
package net.minecraft;

public class class_2183 {
    public enum class_2184 { field_9853, field_9851 }
}
