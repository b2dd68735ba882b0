package WoodLogs;

import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * The blocks a cat may scratch. Listing the same block twice makes Set.of throw
 * IllegalArgumentException when the class loads.
 */
public class WoodLogs {

    // Logs and stems that cats might scratch
    public static final Set<class_2248> Logs = Set.of(
            class_2246.field_10431,
            class_2246.field_10037,
            class_2246.field_10511,
            class_2246.field_10306,
            class_2246.field_10533,
            class_2246.field_10010,
            class_2246.field_37545,
            class_2246.field_42729,
            class_2246.field_22118,
            class_2246.field_22111
    );

    /**
     * Checks if a given block is a log or a stem.
     *
     * @param block The block to check.
     * @return true if the block is a log, false otherwise.
     */
    public static boolean isLog(class_2248 block) {
        // A null block throws NullPointerException rather than returning false, because Set.of
        // sets refuse null lookups.
        return Logs.contains(block);
    }
}
