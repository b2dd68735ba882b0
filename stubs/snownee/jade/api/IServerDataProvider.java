// Stand-in for Jade's IServerDataProvider (not served here).
package snownee.jade.api;

import net.minecraft.class_2487;

public interface IServerDataProvider<T extends Accessor<?>> extends IJadeProvider {
    void appendServerData(class_2487 data, T accessor);
}
