package Jade;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1451;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Registers the cat data provider on both sides. The client part is added only through the
 * reflective load below.
 */
@WailaPlugin
public class CatMoodServer implements IWailaPlugin {

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Register server-side data provider
        registration.registerEntityDataProvider(
                CatStatsDataProviderServer.INSTANCE,
                class_1451.class
        );
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Check if we are actually on the client before doing anything
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            try {
                // Load the client plugin reflectively so client-only classes are not linked on the server
                Class<?> clazz = Class.forName("Jade.CatMoodClient");
                // A missing class or constructor fails startup through the RuntimeException below
                // rather than skipping the tooltip.
                IWailaPlugin clientPlugin = (IWailaPlugin) clazz.getDeclaredConstructor().newInstance();
                clientPlugin.registerClient(registration);
            } catch (Exception e) {
                throw new RuntimeException("Failed to load Enhanced Cats Jade client plugin!", e);
            }
        }
    }
}
