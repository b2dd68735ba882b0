/*
 * Offers the folder given at construction to the game as one client-side pack named EnhancedCats,
 * titled "Enhanced Cats External Models". Each time profiles are requested, the folder is turned
 * into a profile and handed to the collector, and nothing is added when that build gives null.
 */
package ResourceLoader;

import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

@Environment(EnvType.CLIENT)
public class CustomFolderPackProvider implements class_3285 {
    private final Path folder;

    public CustomFolderPackProvider(Path folder) {
        this.folder = folder;
    }

    // Offers the external folder (.minecraft/EnhancedCats) as one resource pack, on top of the others
    @Override
    public void method_14453(Consumer<class_3288> profileAdder) {
        // The profile is built again on every call rather than cached, so each scan reads the
        // folder anew.
        class_3288 profile = class_3288.method_45275(
                new class_9224("EnhancedCats", class_2561.method_43470("Enhanced Cats External Models"), class_5352.field_25347, Optional.empty()),
                new class_3259.class_8619(folder),
                class_3264.field_14188,
                new class_9225(true, class_3288.class_3289.field_14280, false)
        );
        // null when the folder has no readable pack.mcmeta
        if (profile != null) {
            profileAdder.accept(profile);
        }
    }
}
