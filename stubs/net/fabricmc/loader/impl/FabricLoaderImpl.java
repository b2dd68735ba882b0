// Stand-in for Fabric Loader (not served here): finds every mod's fabric.mod.json on the class path and hands out
// its entrypoints, folders and mixin configs. Settings: -Dfabric.gameDir (the game folder, default "run" under the
// working folder) and -Dfabric.side (client or server, default client).
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.entrypoint.EntrypointContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private final Map<String, Mod> mods = new LinkedHashMap<>();
    private final Path gameDir = Path.of(System.getProperty("fabric.gameDir", "run")).toAbsolutePath();
    private final EnvType environment = EnvType.valueOf(System.getProperty("fabric.side", "client").toUpperCase(Locale.ROOT));

    private record Mod(JsonObject json, Path root) implements ModContainer, ModMetadata {
        public ModMetadata getMetadata() { return this; }
        public String getId() { return json.get("id").getAsString(); }
        public Optional<Path> findPath(String file) { return Optional.of(root.resolve(file)).filter(Files::exists); }
    }

    private FabricLoaderImpl() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path file = Path.of(uri);
                Mod mod = new Mod(JsonParser.parseString(Files.readString(file)).getAsJsonObject(), file.getParent());
                mods.put(mod.getId(), mod);
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the mods' fabric.mod.json", e);
        }
    }

    /** The mixin configs of every mod; an object entry is taken only in the environment it names. */
    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (Mod mod : mods.values()) {
            if (!mod.json.has("mixins")) continue;
            for (JsonElement entry : mod.json.getAsJsonArray("mixins")) {
                // An object entry must name client or server to match. Fabric Loader applies "*"
                // on both sides, but this stub skips it, and an entry without an environment key
                // throws here.
                if (entry.isJsonPrimitive()) configs.add(entry.getAsString());
                else if (entry.getAsJsonObject().get("environment").getAsString().equalsIgnoreCase(environment.name()))
                    configs.add(entry.getAsJsonObject().get("config").getAsString());
            }
        }
        return configs;
    }

    @Override
    public <T> List<EntrypointContainer<T>> getEntrypointContainers(String key, Class<T> type) {
        List<EntrypointContainer<T>> found = new ArrayList<>();
        for (Mod mod : mods.values()) {
            JsonObject entrypoints = mod.json.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                String name = entry.isJsonPrimitive() ? entry.getAsString() : entry.getAsJsonObject().get("value").getAsString();
                T entrypoint;
                try {
                    // Each call creates new instances and ignores an object entry's adapter,
                    // unlike Fabric Loader, which creates each entrypoint once and hands back the
                    // same object on later calls.
                    entrypoint = type.cast(Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name + " of " + mod.getId(), e);
                }
                found.add(new EntrypointContainer<>() {
                    public T getEntrypoint() { return entrypoint; }
                    public ModContainer getProvider() { return mod; }
                });
            }
        }
        return found;
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return getEntrypointContainers(key, type).stream().map(EntrypointContainer::getEntrypoint).toList();
    }

    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) { getEntrypoints(key, type).forEach(invoker); }

    @Override
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

    @Override
    public Collection<ModContainer> getAllMods() { return Collections.unmodifiableCollection(mods.values()); }

    @Override
    public EnvType getEnvironmentType() { return environment; }

    @Override
    public Path getGameDir() { return gameDir; }

    @Override
    public Path getConfigDir() {
        try {
            return Files.createDirectories(gameDir.resolve("config"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
