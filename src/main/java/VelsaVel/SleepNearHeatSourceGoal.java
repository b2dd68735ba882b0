/*
 * When the cat is not method_6113, not navigating, the world's method_8530 is false and sleepHeat
 * is on, finds a free standing spot beside a block HeatSourcesBlocks accepts and walks there. Once
 * within 2 blocks it halts and calls method_16088(true). There is no timer or cooldown: the goal
 * runs until targetPos is cleared, the cat becomes method_6113 or the flag goes off, and on stop
 * it calls method_16088(false).
 */
package VelsaVel;

import HeatSourcesBlocks.HeatSourcesBlocks;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;

public class SleepNearHeatSourceGoal extends class_1352 {
    private final class_1451 cat;
    private class_2338 targetPos;

    public SleepNearHeatSourceGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (cat.method_6113() || cat.method_5942().method_23966() || cat.method_37908().method_8530() || !EnhancedCatsConfig.INSTANCE.sleepHeat) return false;

        class_2338 origin = cat.method_24515();
        class_3218 world = (class_3218) cat.method_37908();

        // Find an empty spot with solid ground next to a nearby heat source
        for (class_2338 pos : class_2338.method_25996(origin, 6, 6, 6)) {
            if (HeatSourcesBlocks.isHeatSource(world.method_8320(pos).method_26204())) {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 adj = pos.method_10093(direction);
                    class_2338 ground = adj.method_10074();
                    // The spot rule matches the log search: an empty block with a method_26212
                    // block below it. The first match in scan order wins, not the nearest one.
                    if (world.method_8320(adj).method_26215() && world.method_8320(ground).method_26212(world, ground)) {
                        this.targetPos = adj;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void method_6269() {
        if (targetPos != null) {
            // Adding 0.5 on x and z aims at the block centre.
            cat.method_5942().method_6337(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5, 1.0);
        }
    }

    @Override
    public void method_6268() {
        // The radius is 2.0, looser than the log goal's, and it is checked every tick, so once the
        // cat is close, navigation is halted and the flag is reapplied on each tick.
        if (targetPos != null && cat.method_24515().method_19771(targetPos, 2.0)) {
            cat.method_5942().method_6340();
            cat.method_16088(true);
        }
    }

    @Override
    public boolean method_6266() {
        // With no timer, the goal keeps running for as long as the cat is still walking toward the
        // spot.
        return targetPos != null && !cat.method_6113() && EnhancedCatsConfig.INSTANCE.sleepHeat;
    }

    @Override
    public void method_6270() {
        targetPos = null;
        cat.method_16088(false);
    }
}
