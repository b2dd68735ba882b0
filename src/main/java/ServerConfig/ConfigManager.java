/*
 * Keeps the boolean fields of EnhancedCatsConfig in step with a pretty-printed JSON object in the
 * config folder, with one key per field name. load copies the keys found in the file into the
 * fields, and fields without a key keep their current values. save writes every boolean field
 * back. Both log any failure instead of throwing. The field list is found by reflection on each
 * call, so a newly added boolean field joins the file with no other change.
 */
package ServerConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("EnhancedCats");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    // .minecraft/config/enhanced-cats.json
    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("enhanced-cats.json");
    }

    // Every option of EnhancedCatsConfig, kept in the file by its field name
    private static List<Field> options() {
        // Fields are read and set with a null target, so a non-static boolean field makes
        // setBoolean or getBoolean throw, and the catch in load or save stops the rest of that
        // pass.
        return Arrays.stream(EnhancedCatsConfig.class.getDeclaredFields())
                .filter(field -> field.getType() == boolean.class)
                .toList();
    }

    public static void load() {
        Path file = configFile();
        // A missing file keeps the defaults and writes them
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (Field option : options()) {
                if (json.has(option.getName())) {
                    // A key holding something other than a boolean throws here, and the catch
                    // abandons the loop, so options not yet reached keep their old values.
                    option.setBoolean(null, json.get(option.getName()).getAsBoolean());
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to read config file: {}", file, e);
        }
    }

    public static void save() {
        Path file = configFile();
        try {
            JsonObject json = new JsonObject();
            for (Field option : options()) {
                json.addProperty(option.getName(), option.getBoolean(null));
            }
            // The whole file is rewritten, so keys that match no field are dropped.
            Files.writeString(file, GSON.toJson(json));
        } catch (Exception e) {
            LOGGER.error("Failed to write config file: {}", file, e);
        }
    }
}
