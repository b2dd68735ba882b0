// Stand-in for Jade's EntityAccessor (not served here).
package snownee.jade.api;

import net.minecraft.class_1297;

public interface EntityAccessor extends Accessor<class_1297> {
    class_1297 getEntity();
}
