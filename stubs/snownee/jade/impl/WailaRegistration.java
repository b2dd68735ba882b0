// Stand-in for Jade's plugin loading and entity tooltip (not served here): calls the "jade" entrypoints, then, for an
// entity looked at, asks the server data providers for their data and lets the components build the tooltip.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;

public final class WailaRegistration implements IWailaCommonRegistration, IWailaClientRegistration {
    public static final WailaRegistration INSTANCE = new WailaRegistration();
    private final List<Map.Entry<Class<? extends class_1297>, IServerDataProvider<EntityAccessor>>> dataProviders = new ArrayList<>();
    private final List<Map.Entry<Class<? extends class_1297>, IEntityComponentProvider>> components = new ArrayList<>();

    public static void load() {
        for (IWailaPlugin plugin : FabricLoader.getInstance().getEntrypoints("jade", IWailaPlugin.class)) {
            plugin.register(INSTANCE);
            if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) plugin.registerClient(INSTANCE);
        }
    }

    @Override
    public void registerEntityDataProvider(IServerDataProvider<EntityAccessor> dataProvider, Class<? extends class_1297> entityClass) {
        dataProviders.add(Map.entry(entityClass, dataProvider));
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass) {
        components.add(Map.entry(entityClass, provider));
    }

    /** The tooltip lines shown when looking at the entity. */
    public List<class_2561> tooltip(class_1297 entity) {
        class_2487 data = new class_2487();
        EntityAccessor accessor = new EntityAccessor() {
            public class_1297 getEntity() { return entity; }
            public class_2487 getServerData() { return data; }
        };
        // Data is gathered here from this entity object within the same call, while Jade gathers
        // it on the server and sends it to the client.
        dataProviders.stream().filter(e -> e.getKey().isInstance(entity)).forEach(e -> e.getValue().appendServerData(data, accessor));
        List<class_2561> lines = new ArrayList<>();
        // The config passed is null here, unlike Jade, which gives components its plugin config.
        components.stream().filter(e -> e.getKey().isInstance(entity)).forEach(e -> e.getValue().appendTooltip(lines::add, accessor, null));
        return lines;
    }
}
