// Stand-in for Minecraft 1.21.1 ServerCommandSource (not served here): a permission level and where feedback goes.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_2165 output;
    private final int level;

    public class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
        this.output = output;
        this.level = level;
    }

    public boolean method_9259(int level) { return this.level >= level; }
    /**
     * broadcastToOps is ignored here; Minecraft also relays such feedback to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.method_43496(feedback.get()); }
    public void method_9213(class_2561 message) { output.method_43496(message); }
}
