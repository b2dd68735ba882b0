/*
 * Gives Mod Menu a factory for this mod's settings screen, and only the client loads it.
 */
package Config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuInteg implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The method reference is the factory, and Mod Menu calls it with the parent screen when
        // opening the settings.
        return YaclConfig::create;
    }
}
