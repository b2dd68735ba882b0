// Stand-in for the game's start (Minecraft's client with Fabric Loader; not served here). It does the host's part and
// no more: starts the mods, builds a resource pack manager, makes a small server world with a player and a tamed cat,
// uses a cod as the player would, ticks the world a few hundred times and prints what happened.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.ModMenu;
import dev.isxander.yacl3.gui.YACLScreen;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3283;
import net.minecraft.class_3288;
import net.minecraft.server.MinecraftServer;
import snownee.jade.impl.WailaRegistration;

public class Main {
    /** The loader's start: the "main" entrypoints, then on a client the "client" ones; then Jade loads its plugins. */
    public static void startGame() {
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        if (FabricLoaderImpl.INSTANCE.getEnvironmentType() == EnvType.CLIENT)
            FabricLoaderImpl.INSTANCE.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        WailaRegistration.load();
    }

    /** A server with a stone floor around the origin. */
    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++) server.method_30002().method_8501(new class_2338(x, -1, z), class_2246.field_10340.method_9564());
        return server;
    }

    public static void main(String[] args) {
        startGame();
        class_3283 packs = new class_3283();
        packs.method_14445();
        System.out.println("Resource packs offered: " + packs.method_14441().stream().map(class_3288::method_14463).toList());

        MinecraftServer server = startServer();
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Steve"), null);
        world.method_8649(player);
        server.method_3760().method_14582(player.method_7334()); // Steve hosts the world, so he is an operator
        ClientPlayNetworking.connect(server, player);
        class_1451 cat = new class_1451(class_1299.field_16281, world);
        cat.method_5814(8.5, 0, 0.5);
        cat.method_6170(player);
        cat.method_5665(class_2561.method_43470("Whiskers"));
        world.method_8649(cat);
        System.out.println("Steve's tamed cat Whiskers is 8 blocks away.");

        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8429));
        System.out.println("Steve uses a cod: " + (player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808).method_23665() ? "accepted" : "passed"));
        for (int tick = 0; tick < 300; tick++) server.method_3748(() -> true);

        System.out.printf("After 300 ticks Whiskers is %.1f blocks from Steve; name tag: %s%n", Math.sqrt(cat.method_5858(player)), cat.method_5797().getString());
        System.out.println("Sounds played: " + world.sounds.size() + ", particles shown: " + world.particles.size());
        System.out.println("Jade, looking at Whiskers: " + WailaRegistration.INSTANCE.tooltip(cat).stream().map(class_2561::getString).toList());

        server.method_3734().method_44252(server.method_3739(), "/enhancedcats reload");
        YACLScreen screen = (YACLScreen) ModMenu.getConfigScreen("enhanced-cats", null);
        System.out.println("Mod Menu opens \"" + screen.method_25440().getString() + "\" with " + screen.config.categories().size() + " categories; saving it:");
        screen.finishOrSave();
        server.method_3748(() -> true);
    }
}
