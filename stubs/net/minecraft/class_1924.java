// Stand-in for Minecraft 1.21.1 EntityView (not served here).
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    default class_1657 method_18470(UUID uuid) {
        for (class_1657 player : method_18456()) if (uuid.equals(player.method_5667())) return player;
        return null;
    }
}
