// Stand-in for Minecraft 1.21.1 Fluid (not served here): only named as the type of fluid tags.
package net.minecraft;

public abstract class class_3611 {
}
