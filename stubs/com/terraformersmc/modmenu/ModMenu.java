// Stand-in for Mod Menu (not served here): the config screen of a mod, from its "modmenu" entrypoint's factory.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.entrypoint.EntrypointContainer;
import net.minecraft.class_437;

public class ModMenu {
    public static class_437 getConfigScreen(String modid, class_437 menuScreen) {
        for (EntrypointContainer<ModMenuApi> entry : FabricLoader.getInstance().getEntrypointContainers("modmenu", ModMenuApi.class)) {
            if (entry.getProvider().getMetadata().getId().equals(modid)) return entry.getEntrypoint().getModConfigScreenFactory().create(menuScreen);
        }
        return null;
    }
}
