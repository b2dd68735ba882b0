/*
 * Sets up an external asset folder for custom cat models when the client starts.
 * onInitializeClient loads the config first, creates the three asset folders under ROOT_DIR,
 * writes pack.mcmeta and README.txt only if they are absent, and then copies the assets bundled in
 * the mod jar into those folders. Existing files are never overwritten, so user edits survive
 * restarts. Every path is derived from ROOT_DIR, which is resolved once from the game directory
 * when the class loads.
 */
package GeoData;

import ServerConfig.ConfigManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class GeoInit implements ClientModInitializer {

    /**
     * Shared by every log message in this class, both during startup and during the per-file copy.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("EnhancedCats");

    // The root path: .minecraft/EnhancedCats
    public static final Path ROOT_DIR = FabricLoader.getInstance().getGameDir().resolve("EnhancedCats");

    // Asset paths
    public static final Path ASSETS_DIR = ROOT_DIR.resolve("assets").resolve("enhanced-cats");
    /**
     * Bundled files from the jar's geo folder are copied here, even though the folder names
     * differ.
     */
    public static final Path GEO_DIR = ASSETS_DIR.resolve("geckolib/models/entity");
    public static final Path TEXTURES_DIR = ASSETS_DIR.resolve("textures").resolve("entity/cat");
    public static final Path ANIMATION_DIR = ASSETS_DIR.resolve("geckolib/animations/entity");

    @Override
    public void onInitializeClient() {
        // Runs before any folder work and sits outside the try, so an exception from loading the
        // config is not caught here.
        ConfigManager.load();
        // Create folders if they don't exist
        try {
            // Each check-then-create only runs when the folder is missing; an IOException from any
            // of these steps jumps to the catch and skips every later step, including the copy
            // from the jar.
            if (!Files.exists(GEO_DIR)) Files.createDirectories(GEO_DIR);
            if (!Files.exists(TEXTURES_DIR)) Files.createDirectories(TEXTURES_DIR);
            if (!Files.exists(ANIMATION_DIR)) Files.createDirectories(ANIMATION_DIR);

            // Create the necessary pack.mcmeta so Minecraft recognizes this as a Resource Pack
            createPackMeta();

            // Create a helpful readme instruction file
            createReadme();

            // Extract internal assets to external folder
            copyFolderFromJar("assets/enhanced-cats/geo", GEO_DIR);
            copyFolderFromJar("assets/enhanced-cats/textures/entity/cat", TEXTURES_DIR);
            copyFolderFromJar("assets/enhanced-cats/animations", ANIMATION_DIR);
            
            LOGGER.info("All default assets verified.");
            LOGGER.info("Enhanced Cats custom model directories initialized at: {}", ROOT_DIR);
            
        } catch (IOException e) {
            LOGGER.error("Failed to create custom asset directories!", e);
        }
    }

    /**
     * Writes a fixed JSON pack description at the root folder the first time only, so a file the
     * user has edited is kept.
     */
    private static void createPackMeta() throws IOException {
        Path metaPath = ROOT_DIR.resolve("pack.mcmeta");
        // Only create if it doesn't exist so we don't overwrite user changes
        if (!Files.exists(metaPath)) {
            String json = """
            {
              "pack": {
                "pack_format": 64,
                "description": "Enhanced Cats External Models"
              }
            }
            """;
            Files.writeString(metaPath, json, StandardCharsets.UTF_8);
        }
    }

    /**
     * Writes a fixed instruction text at the root folder on first run only; a README that already
     * exists is left as it is.
     */
    private static void createReadme() throws IOException {
        Path readme = ROOT_DIR.resolve("README.txt");
        if (!Files.exists(readme)) {
            String content = " HOW TO ADD CUSTOM CAT MODELS\n"
                    + " ============================\n"
                    + " \n"
                    + " 1. MODELS (.geo.json):\n"
                    + "    Place them in: assets/enhanced_cats/geo/\n"
                    + "    \n"
                    + " 2. TEXTURES (.png):\n"
                    + "    Place them in: assets/enhanced_cats/textures/entity/\n"
                    + "    \n"
                    + " 3. IMPORTANT:\n"
                    + "    - Do NOT delete the 'pack.mcmeta' file.\n"
                    + "    - Ensure your textures name match what the mod expects (e.g. \"siamese.png\", \"calico.png\").\n"
                    + "    - You may need to restart the game or reload resource packs (F3 + T) to see changes.\n"
                    + " ";
            // Files.writeString without a charset writes UTF-8.
            Files.writeString(readme, content);
        }
    }

    /**
     * Copies one folder tree from the mod jar into an outside folder, creating missing subfolders
     * and copying only files that are absent. A missing mod container or source folder ends the
     * call quietly, with a warning only for a missing folder. Errors are logged and never thrown,
     * so one failed file does not stop the others.
     */
    private static void copyFolderFromJar(String internalStartPath, Path externalDestPath) {
        // Get reference to MY mod specifically using the ID
        Optional<ModContainer> modContainer = FabricLoader.getInstance().getModContainer("enhanced-cats");
        
        if (modContainer.isEmpty()) return;

        // Find the internal path inside the JAR
        Path jarPath = modContainer.get().findPath(internalStartPath).orElse(null);

        if (jarPath == null || !Files.exists(jarPath)) {
            LOGGER.warn("Could not find internal folder: {}", internalStartPath);
            return;
        }

        // Files.walk visits a folder before its contents and starts with jarPath itself, whose
        // relative path is empty, so every destination folder exists before files are copied into
        // it.
        try (Stream<Path> stream = Files.walk(jarPath)) {
            stream.forEach(source -> {
                try {
                    // Calculate destination
                    Path relative = jarPath.relativize(source);
                    // The relative path is turned into a string first because it belongs to the
                    // jar's file system, and resolving a Path from another file system provider
                    // throws.
                    Path destination = externalDestPath.resolve(relative.toString());

                    if (Files.isDirectory(source)) {
                        if (!Files.exists(destination)) Files.createDirectories(destination);
                    } else {
                        // Copy only if missing
                        if (!Files.exists(destination)) {
                            // Only runs after the exists check, so REPLACE_EXISTING takes effect
                            // only if a file appears between the check and the copy.
                            Files.copy(source, destination, StandardCopyOption.REPLACE_EXISTING);
                            LOGGER.info("Extracted default file: {}", relative);
                        }
                    }
                } catch (IOException e) {
                    // Caught inside the lambda because forEach cannot throw a checked IOException;
                    // the walk goes on with the next entry.
                    LOGGER.error("Failed to copy file: {}", source, e);
                }
            });
        } catch (IOException e) {
            LOGGER.error("Failed to walk JAR folder: {}", internalStartPath, e);
        }
    }
}
