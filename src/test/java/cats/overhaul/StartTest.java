/*
 * Boots the mod through Main.startGame and checks what startup leaves behind: the printed banner,
 * a client-to-server codec and a server receiver for ConfigSyncPayload.ID, a rewritten
 * enhanced-cats.json and an enhancedcats reload command on a new server's dispatcher. It then
 * calls the UseItemCallback invoker for a player holding field_8429, and reads a new entity's mood
 * through CatStatesSync.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Interfaces.CatStatesSync;
import Network.ConfigSyncPayload;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_9129;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void mainEntrypointStartsTheMod() throws Exception {
        // The file is deleted first, so the later existence check passes only if startup wrote it
        // again, not because an earlier run left it.
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("enhanced-cats.json"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.startGame();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Meow! Enhanced Cats is up and running!\nPLAY WITH YOUR CATS!"));
        assertNotNull(((PayloadTypeRegistry.Impl<class_9129>) PayloadTypeRegistry.playC2S()).codec(ConfigSyncPayload.ID));
        assertNotNull(ServerPlayNetworking.getReceiver(ConfigSyncPayload.ID));
        assertTrue(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("enhanced-cats.json")));
        MinecraftServer server = new MinecraftServer();
        // The stub node's getChild gives null for an unknown name, so a missing enhancedcats
        // literal ends here in a NullPointerException instead of a failed assertion.
        assertNotNull(server.method_3734().method_9235().getRoot().getChild("enhancedcats").getChild("reload"));

        class_3222 player = new class_3222(server, server.method_30002(), new GameProfile(UUID.randomUUID(), "Steve"), null);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8429));
        // The stub invoker returns the first listener result whose method_5467 is not field_5811.
        assertEquals(class_1269.field_5812, UseItemCallback.EVENT.invoker().interact(player, server.method_30002(), class_1268.field_5808).method_5467());

        class_1451 cat = new class_1451(class_1299.field_16281, server.method_30002());
        // This 100 is the starting mood that WorldEventsTest's mood checks are measured from.
        assertEquals(100f, assertInstanceOf(CatStatesSync.class, cat).cats_overhaul_template_1_20_1$getMoodScore());
    }
}
