/*
 * Carries one float mood value between the server and Jade tooltip clients, with CODEC writing and
 * reading only that field.
 */
package Jade;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CatStats(float mood) {

    public static final class_9139<class_9129, CatStats> CODEC =
            class_9139.method_56434(
                    class_9135.field_48552,
                    CatStats::mood,
                    CatStats::new
            );
}
