// Stand-in for Minecraft 1.21.1 Language (not served here): the en_us.json of every mod's assets.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            for (ModContainer mod : FabricLoader.getInstance().getAllMods()) mod.findPath("assets").ifPresent(instance::load);
        }
        return instance;
    }

    private void load(Path assets) {
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                // Values are kept exactly as written, while the game's own loader rewrites numeric
                // placeholders such as %d to %s, which this stub does not do.
                JsonParser.parseString(Files.readString(lang)).getAsJsonObject()
                        .entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String method_48307(String key) { return translations.getOrDefault(key, key); }
}
