/*
 * Exercises the settings from three sides: the JSON file in the config directory, the
 * operator-only reload command, and the mod's config screen with its sync to the server. Tests
 * change EnhancedCatsConfig, the file or the screen options, then read the other side back through
 * saved(), the static fields, command feedback or printed output. The Fixture resets the flags,
 * but the file persists between tests, so each test sets up the file state it relies on.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Network.ConfigSyncPayload;
import ServerConfig.ConfigManager;
import ServerConfig.EnhancedCatsConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.ModMenu;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;

class SettingsTest {
    private final Fixture game = new Fixture();
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("enhanced-cats.json");

    /**
     * Parses the file fresh on every call, so each read sees the latest save.
     */
    private JsonObject saved() throws Exception { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }

    private YACLScreen screen() { return (YACLScreen) ModMenu.getConfigScreen("enhanced-cats", null); }

    @SuppressWarnings("unchecked")
    private static Option<Boolean> option(YACLScreen screen, String name) {
        // Searches only the first group of each category and returns the first option with that
        // display name. It throws if no option matches.
        return (Option<Boolean>) screen.config.categories().stream().flatMap(c -> c.groups().get(0).options().stream())
                .filter(o -> o.name().getString().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void configFileKeepsEveryOption() throws Exception {
        // Loading with no file writes one holding all 30 options at their defaults.
        Files.delete(file);
        ConfigManager.load();
        assertEquals(30, saved().size());
        assertTrue(saved().get("forceName").getAsBoolean());
        assertFalse(saved().get("showMoodStatusEffects").getAsBoolean());

        // The values are saved, then changed in memory, and loading must bring back the saved
        // ones.
        EnhancedCatsConfig.huntFish = false;
        EnhancedCatsConfig.showMoodStatusEffects = true;
        ConfigManager.save();
        EnhancedCatsConfig.huntFish = true;
        EnhancedCatsConfig.showMoodStatusEffects = false;
        ConfigManager.load();
        assertFalse(EnhancedCatsConfig.huntFish);
        assertTrue(EnhancedCatsConfig.showMoodStatusEffects);
    }

    @Test
    void unreadableFileKeepsTheValues() throws Exception {
        // An unparseable file must leave the in-memory value as it was, here the false set just
        // before.
        Files.writeString(file, "{ not json");
        EnhancedCatsConfig.purrEffect = false;
        ConfigManager.load();
        assertFalse(EnhancedCatsConfig.purrEffect);
    }

    @Test
    void reloadCommandRereadsTheFileForOperatorsOnly() throws Exception {
        ConfigManager.save();
        Files.writeString(file, saved().toString().replace("\"allowZoomies\":true", "\"allowZoomies\":false"));
        List<class_2561> said = new ArrayList<>();
        // The source named player, at level 0, gets an unknown-command reply and the file is not
        // reread. The source named op, built with 2 in its place, reloads it.
        game.server.method_3734().method_44252(new class_2168(said::add, null, null, game.world, 0, "player", null, game.server, null), "/enhancedcats reload");
        assertTrue(EnhancedCatsConfig.allowZoomies);
        assertTrue(said.get(0).getString().startsWith("Unknown or incomplete command"));

        game.server.method_3734().method_44252(new class_2168(said::add, null, null, game.world, 2, "op", null, game.server, null), "/enhancedcats reload");
        assertFalse(EnhancedCatsConfig.allowZoomies);
        assertEquals("Enhanced Cats config reloaded.", said.get(1).getString());
    }

    @Test
    void configScreenAppliesSavesAndReloads() throws Exception {
        YACLScreen screen = screen();
        // Six categories in this exact order.
        assertEquals(List.of("General Settings", "Mood System", "World Events", "Pet-Owner Relations", "Fatness System", "Cat Behaviour"),
                screen.config.categories().stream().map(c -> c.name().getString()).toList());
        option(screen, "Enable Zoomies").requestSet(false);
        option(screen, "Match Name Color").requestSet(false);
        // Saving must apply the two changes in memory and in the file, and leave an untouched
        // option such as forceName true.
        screen.finishOrSave();
        assertFalse(EnhancedCatsConfig.allowZoomies);
        assertFalse(EnhancedCatsConfig.dyeName);
        assertFalse(saved().get("allowZoomies").getAsBoolean());
        assertTrue(saved().get("forceName").getAsBoolean());
    }

    @Test
    void optionsBehindADisabledSystemAreLeftOut() {
        // With the mood system off, its category keeps only the switch that turns it back on.
        EnhancedCatsConfig.enableMoodSystem = false;
        List<String> names = screen().config.categories().stream().filter(c -> c.name().getString().equals("Mood System"))
                .map(ConfigCategory::groups).flatMap(g -> g.get(0).options().stream()).map(o -> o.name().getString()).toList();
        assertEquals(List.of("Enable Mood System"), names);
    }

    @Test
    void savingOnAClientSyncsTheServerForOperatorsOnly() {
        ClientPlayNetworking.connect(game.server, game.owner);
        // Before the owner is made an operator, the payload changes nothing.
        ClientPlayNetworking.send(new ConfigSyncPayload(false, false));
        game.tick(1);
        assertTrue(EnhancedCatsConfig.forceName);
        // Adds the owner's profile to the server's operators before the screen saves.
        game.server.method_3760().method_14582(game.owner.method_7334());
        YACLScreen screen = screen();
        option(screen, "Set Name always visible").requestSet(false);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            screen.finishOrSave();
            // Nothing is printed during the save itself. The message appears only after the server
            // ticks and handles the payload.
            assertEquals("", printed.toString());
            game.tick(1);
        } finally {
            System.setOut(out);
        }
        // Only forceName is reported, which matches the single option changed on the screen.
        assertEquals("Server config updated: forceName is now false\n", printed.toString());
    }
}
