/*
 * Sets up the mod at startup: a client-to-server payload whose values overwrite the shared config
 * fields, the fish use hook, config loading and the reload command.
 */
package cats.overhaul

import DradeFen.FishUseHandler

import Network.ConfigSyncPayload

import ServerConfig.ConfigManager
import ServerConfig.EnhancedCatsConfig
import ServerConfig.ReloadCommand

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking

class MyMod : ModInitializer {
    override fun onInitialize() {
        println("Meow! Enhanced Cats is up and running!")
        println("PLAY WITH YOUR CATS!")

        // Fabric needs the payload type registered for this direction before a receiver can be
        // attached to its ID.
        PayloadTypeRegistry.playC2S().register(
            ConfigSyncPayload.ID,
            ConfigSyncPayload.CODEC
        )
        // A sender who fails the permission check is ignored with no reply, and only two fields
        // are copied from the payload.
        ServerPlayNetworking.registerGlobalReceiver(ConfigSyncPayload.ID) { payload, context ->
            // Operators only, like the reload command
            if (!context.player().method_5687(2)) return@registerGlobalReceiver
            context.server().execute {
            // Apply the synced config values on the server thread
                EnhancedCatsConfig.forceName = payload.forceName
                EnhancedCatsConfig.shouldShowMood = payload.shouldShowMood
                println("Server config updated: forceName is now ${payload.forceName}")
            }
        }

        FishUseHandler.registerFishUseCallback()
        ConfigManager.load()

        // The callback runs on each dispatcher build, so the reload command is added again every
        // time.
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            ReloadCommand.register(dispatcher)
        }
    }
}
