/*
 * Keeps a static map from each class_1451 instance to a sitting flag that any code can set and
 * read.
 */
package SysaTec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1451;

public class CatStateManager {
    private static final Map<class_1451, Boolean> sittingStates = new HashMap<>();

    public static void setSitting(class_1451 cat, boolean sitting) {
        sittingStates.put(cat, sitting);
    }

    public static boolean isSitting(class_1451 cat) {
        // Cats that were never set report false.
        return sittingStates.getOrDefault(cat, false);
    }
}
