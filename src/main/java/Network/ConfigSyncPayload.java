package Network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// Sent by a client when its config screen is saved; the server applies both values when the sender is an operator
public record ConfigSyncPayload(boolean forceName, boolean shouldShowMood) implements class_8710 {

    /**
     * The sender and the receiver must register this same id under the enhanced-cats namespace for
     * the payload to be matched.
     */
    public static final class_8710.class_9154<ConfigSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("enhanced-cats", "config_sync"));

    /**
     * The two fields are encoded in the order listed and decoded in that same order. Both ends
     * must keep that order, or the two values swap.
     */
    public static final class_9139<class_9129, ConfigSyncPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_48547,
                    ConfigSyncPayload::forceName,
                    class_9135.field_48547,
                    ConfigSyncPayload::shouldShowMood,
                    ConfigSyncPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
