// Stand-in for Minecraft 1.21.1 ServerPlayerInteractionManager (not served here): using an item fires Fabric's
// UseItemCallback first, as Fabric API does; vanilla item use is not rebuilt.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
    public class_3225(class_3222 player) {}

    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (result.method_5467() != class_1269.field_5811) {
            if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
            return result.method_5467();
        }
        return class_1269.field_5811;
    }
}
