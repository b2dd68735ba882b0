// Stand-in for Jade's Accessor (not served here): what is looked at, with the data its server sent.
package snownee.jade.api;

import net.minecraft.class_2487;

public interface Accessor<T> {
    class_2487 getServerData();
}
