// Stand-in for Fabric API's ServerPlayNetworking (not served here): the server's receiver of each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        // Unlike Fabric API, which throws, this takes a payload type that has not been registered.
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** The receiver registered for the payload type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> PlayPayloadHandler<T> getReceiver(class_8710.class_9154<T> type) { return (PlayPayloadHandler<T>) RECEIVERS.get(type); }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
