// Stand-in for Jade's IWailaCommonRegistration (not served here).
package snownee.jade.api;

import net.minecraft.class_1297;

public interface IWailaCommonRegistration {
    void registerEntityDataProvider(IServerDataProvider<EntityAccessor> dataProvider, Class<? extends class_1297> entityClass);
}
