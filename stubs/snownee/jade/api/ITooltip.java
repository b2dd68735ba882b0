// Stand-in for Jade's ITooltip (not served here).
package snownee.jade.api;

import net.minecraft.class_2561;

public interface ITooltip {
    void add(class_2561 component);
}
