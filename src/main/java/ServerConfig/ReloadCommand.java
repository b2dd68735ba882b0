/*
 * Registers a two-word literal command whose only action re-reads the config through
 * ConfigManager.load and then answers the source.
 */
package ServerConfig;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class ReloadCommand {

    // /enhancedcats reload (operators only) re-reads the config file
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("enhancedcats")
                .then(LiteralArgumentBuilder.<class_2168>literal("reload")
                        .requires(source -> source.method_9259(2))
                        .executes(context -> {
                            ConfigManager.load();
                            // This reply is sent even when reading failed, because load logs its
                            // errors instead of throwing.
                            context.getSource().method_9226(() -> class_2561.method_43470("Enhanced Cats config reloaded."), false);
                            return Command.SINGLE_SUCCESS;
                        })));
    }
}
