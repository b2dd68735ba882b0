/*
 * Checks the client start against the external resource folder under GeoInit.ROOT_DIR and the mood
 * tooltip. Each test edits or deletes files in that folder and then starts the client entrypoints.
 * It then reads the folder back, or rescans the resource packs, to see which files are recreated,
 * which are kept, and when the folder is offered as a pack. The last test reads the tooltip lines
 * produced for a cat and for another mob.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GeoData.GeoInit;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3283;
import net.minecraft.class_3288;
import org.junit.jupiter.api.Test;
import snownee.jade.impl.WailaRegistration;

class ClientTest {
    /**
     * A new Fixture per test restores every config flag to its default before the test body runs.
     */
    private final Fixture game = new Fixture();
    private final Path root = GeoInit.ROOT_DIR;

    /**
     * Runs each registered "client" entrypoint's onInitializeClient, which is what rebuilds the
     * external folder here.
     */
    private static void startClient() {
        FabricLoaderImpl.INSTANCE.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
    }

    @Test
    void clientStartCreatesTheExternalFolder() throws Exception {
        // The model is overwritten with marker JSON, and two files are deleted first. After start,
        // the deleted files must come back, and the edited model must keep the marker, so existing
        // files are left alone.
        Path model = root.resolve("assets/enhanced-cats/geckolib/models/entity/cat.geo.json");
        Files.writeString(model, "{\"changed\": true}");
        Files.delete(root.resolve("pack.mcmeta"));
        Files.delete(root.resolve("assets/enhanced-cats/textures/entity/cat/cat.png"));
        startClient();
        assertTrue(Files.readString(root.resolve("pack.mcmeta")).contains("\"pack_format\": 64"));
        assertTrue(Files.readString(root.resolve("README.txt")).contains("HOW TO ADD CUSTOM CAT MODELS"));
        assertTrue(Files.exists(root.resolve("assets/enhanced-cats/geckolib/animations/entity/cat.animation.json")));
        // The recreated texture must be byte for byte the copy shipped on the classpath, not a
        // placeholder.
        try (InputStream shipped = GeoInit.class.getResourceAsStream("/assets/enhanced-cats/textures/entity/cat/cat.png")) {
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(root.resolve("assets/enhanced-cats/textures/entity/cat/cat.png")));
        }
        assertEquals("{\"changed\": true}", Files.readString(model));
    }

    @Test
    void externalFolderIsOfferedAsAResourcePack() throws Exception {
        // The file is written straight into the folder, so reading it back through the
        // "EnhancedCats" profile proves the folder itself is served as pack contents.
        Files.writeString(root.resolve("assets/enhanced-cats/textures/entity/cat/siamese.png"), "siamese");
        class_3283 packs = new class_3283();
        packs.method_14445();
        class_3288 profile = packs.method_14449("EnhancedCats");
        try (InputStream in = profile.method_14458().method_14405(class_3264.field_14188, class_2960.method_60655("enhanced-cats", "textures/entity/cat/siamese.png")).get()) {
            assertEquals("siamese", new String(in.readAllBytes()));
        }
    }

    @Test
    void folderWithoutPackMetadataIsNotOffered() throws Exception {
        // Without pack.mcmeta, the first scan finds no profile. Starting the client writes the
        // file again, so a second scan finds it.
        Files.delete(root.resolve("pack.mcmeta"));
        class_3283 before = new class_3283();
        before.method_14445();
        assertNull(before.method_14449("EnhancedCats"));
        startClient();
        class_3283 after = new class_3283();
        after.method_14445();
        assertEquals("EnhancedCats", after.method_14449("EnhancedCats").method_14463());
    }

    @Test
    void jadeShowsTheMoodOfCatsOnly() {
        var cat = game.cat(2, 0, true);
        // A mood of 142.6 shows as "Mood: 143", so the tooltip rounds to a whole number rather
        // than truncating.
        Fixture.state(cat).cats_overhaul_template_1_20_1$setMoodScore(142.6f);
        assertEquals(List.of("Mood: 143"), WailaRegistration.INSTANCE.tooltip(cat).stream().map(class_2561::getString).toList());
        // A mob other than a cat gets no lines at all.
        assertEquals(List.of(), WailaRegistration.INSTANCE.tooltip(new class_1646(class_1299.field_6077, game.world)));
    }
}
