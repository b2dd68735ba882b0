// Stand-in for Minecraft 1.21.1 MinecraftServer (not served here): one overworld, the command manager, the operators,
// and tasks handed to the server thread, which run when it ticks.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

/**
 * In this stub, execute always queues the task, even when called from the server thread, where the
 * real server runs it at once; each tick runs the queued tasks in order before ticking the
 * overworld.
 */
public class MinecraftServer implements class_2165, Executor {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_3218 overworld = new class_3218(this);
    private final class_2170 commandManager = new class_2170(class_2170.class_5364.field_25421, null);
    private final class_3324 playerManager = new class_3324();

    public class_3218 method_30002() { return overworld; }
    public class_2170 method_3734() { return commandManager; }
    public class_3324 method_3760() { return playerManager; }
    public int method_3835(GameProfile profile) { return playerManager.method_14569(profile) ? 4 : 0; }
    public class_2168 method_3739() { return new class_2168(this, null, null, overworld, 4, "Server", class_2561.method_43470("Server"), this, null); }

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        while (!tasks.isEmpty()) tasks.poll().run();
        overworld.method_18765(shouldKeepTicking);
    }

    @Override
    public void method_43496(class_2561 message) { System.out.println("[Server] " + message.getString()); }
}
