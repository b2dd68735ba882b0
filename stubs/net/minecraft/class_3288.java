// Stand-in for Minecraft 1.21.1 ResourcePackProfile (not served here): a pack that has readable pack.mcmeta metadata.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_3288 {
    private final class_9224 info;
    private final class_7680 packFactory;

    private class_3288(class_9224 info, class_7680 packFactory) {
        this.info = info;
        this.packFactory = packFactory;
    }

    /** The profile, or null when the pack's pack.mcmeta has no "pack" section. */
    public static class_3288 method_45275(class_9224 info, class_7680 packFactory, class_3264 type, class_9225 position) {
        // Only checks for a "pack" object and ignores type and position, whereas the game reads
        // the pack format for that type and keeps the position.
        try (class_3262 pack = packFactory.method_52424(info)) {
            class_7367<InputStream> meta = pack.method_14410("pack.mcmeta");
            if (meta == null) return null;
            try (InputStream in = meta.get()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has("pack") ? new class_3288(info, packFactory) : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public String method_14463() { return info.id; }
    public class_3262 method_14458() { return packFactory.method_52424(info); }

    public interface class_7680 {
        class_3262 method_52424(class_9224 info);
    }

    public enum class_3289 { field_14280, field_14281 }
}
