// Stand-in for Minecraft 1.21.1 RegistryByteBuf (not served here).
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 extends class_2540 {
    /**
     * The registry manager is dropped; Minecraft's buffer keeps it for registry lookups.
     */
    public class_9129(ByteBuf buf, class_5455 registryManager) { super(buf); }
}
