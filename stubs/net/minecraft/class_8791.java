// Stand-in for Minecraft 1.21.1 SyncedClientOptions (not served here): no options are kept.
package net.minecraft;

public final class class_8791 {
}
