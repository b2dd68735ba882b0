package Jade;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1451;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Adds the mood tooltip for cats. CatMoodServer also creates this class by reflection and calls
 * registerClient, so it needs a public no-argument constructor.
 */
@WailaPlugin
@Environment(EnvType.CLIENT)
public class CatMoodClient implements IWailaPlugin {

    @Override
    @Environment(EnvType.CLIENT)
    public void registerClient(IWailaClientRegistration registration) {
        // Only register client providers when running as a client
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // This is safe because MoodComponent is a client-side class
            registration.registerEntityComponent(MoodComponent.INSTANCE, class_1451.class);
        }
    }
}
