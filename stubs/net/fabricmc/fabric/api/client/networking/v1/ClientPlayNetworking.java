// Stand-in for Fabric API's ClientPlayNetworking (not served here): a payload sent to the connected server is encoded
// with its registered codec, decoded on the server's side and handed to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private static MinecraftServer server;
    private static class_3222 player;

    /** Stand-in for joining a server: payloads go to this server, from this player. */
    public static void connect(MinecraftServer server, class_3222 player) {
        ClientPlayNetworking.server = server;
        ClientPlayNetworking.player = player;
    }

    public static boolean canSend(class_8710.class_9154<?> type) {
        return server != null && ((PayloadTypeRegistry.Impl<class_9129>) PayloadTypeRegistry.playC2S()).codec(type) != null
                && ServerPlayNetworking.getReceiver(type) != null;
    }

    public static void send(class_8710 payload) { deliver(payload.method_56479(), payload); }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void deliver(class_8710.class_9154<T> type, class_8710 payload) {
        if (!canSend(type)) throw new IllegalArgumentException("Cannot send " + type + ": not connected, or the server does not know it");
        class_9139<? super class_9129, T> codec = ((PayloadTypeRegistry.Impl<class_9129>) PayloadTypeRegistry.playC2S()).codec(type);
        class_9129 buf = new class_9129(Unpooled.buffer(), null);
        codec.encode(buf, (T) payload);
        T received = codec.decode(new class_9129(buf, null));
        MinecraftServer target = server;
        class_3222 sender = player;
        ServerPlayNetworking.getReceiver(type).receive(received, new ServerPlayNetworking.Context() {
            public MinecraftServer server() { return target; }
            public class_3222 player() { return sender; }
        });
    }
}
