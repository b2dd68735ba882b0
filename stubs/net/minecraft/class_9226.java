// Stand-in for Minecraft 1.21.1 VersionedIdentifier (not served here): only named as a type.
package net.minecraft;

public final class class_9226 {
}
