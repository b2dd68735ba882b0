package HeatSourcesBlocks;

import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * The blocks a cat treats as warm. Listing the same block twice makes Set.of throw
 * IllegalArgumentException when the class loads.
 */
public class HeatSourcesBlocks {

    // Warm blocks that cats like to sleep beside
    public static final Set<class_2248> HeatSources = Set.of(
            class_2246.field_17350,
            class_2246.field_23860,
            class_2246.field_10336,
            class_2246.field_10099,
            class_2246.field_22092,
            class_2246.field_22093,
            class_2246.field_16541,
            class_2246.field_22110,
            class_2246.field_10181,
            class_2246.field_16334,
            class_2246.field_16333,
            class_2246.field_10092
    );

    /**
     * Checks if a given block is a heat source.
     *
     * @param block The block to check.
     * @return true if the block is a heat source, false otherwise.
     */
    public static boolean isHeatSource(class_2248 block) {
        // A null block throws NullPointerException rather than returning false, because Set.of
        // sets refuse null lookups.
        return HeatSources.contains(block);
    }
}
