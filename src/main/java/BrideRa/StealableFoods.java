package BrideRa;

import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * The items a cat may take. Set.of gives a set that cannot be changed at run time and rejects
 * duplicates when the class loads.
 */
public class StealableFoods {

    // List of foods that cats might steal
    public static final Set<class_1792> FoodItems = Set.of(
            class_1802.field_8429,
            class_1802.field_8209,
            class_1802.field_8726,
            class_1802.field_8504
    );

    /**
     * Checks if a given item is part of the cat-stealable foods.
     *
     * @param item The item to check.
     * @return true if the item is a cat-stealable food, false otherwise.
     */
    public static boolean isFood(class_1792 item) {
        // A null item throws NullPointerException here instead of returning false, because Set.of
        // sets refuse null lookups.
        return FoodItems.contains(item);
    }
}
