// Stand-in for Minecraft 1.21.1 ServerPlayNetworkHandler (not served here): keeps the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596<?>> sent = new ArrayList<>();

    /**
     * Packets are only kept in this list; Minecraft sends them to the client.
     */
    public void method_14364(class_2596<?> packet) { sent.add(packet); }
}
