/*
 * Sends the cat to a free standing spot beside a nearby log. Once it is within 1 block of that
 * spot, the cat is held still and set with method_5660 and the synced attacking state, and every
 * 10 ticks it plays a sound, calls method_6104, and faces and sprinkles particles on an adjacent
 * log. method_6264 counts cooldownTicks down before scanning. method_6269 sets intervalTicks,
 * which method_6266 decrements as the total duration, and method_6270 clears both flags and sets
 * the next cooldown.
 */
package VelsaVel;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import WoodLogs.WoodLogs;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class SharpenNailsOnLog extends class_1352 {
    private final class_1451 cat;
    private class_2338 targetPos;
    private int intervalTicks;
    private int cooldownTicks;
    
    public SharpenNailsOnLog(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    private void resetInterval() {
        // If method_43048(6) returns 2, the interval is (13 + 2) * 20 = 300, counted from the
        // start, so walking to the spot uses part of it.
        this.intervalTicks = (13 + cat.method_59922().method_43048(6)) * 20;
    }

    private void resetCooldown() {
        // This is set only when the goal stops, so the wait starts after each session ends.
        this.cooldownTicks = (15 + cat.method_59922().method_43048(6)) * 20;
    }
    
    @Override
    public boolean method_6264() {
        // A cat that fails these checks does not start and does not use up any cooldown.
        if (cat.method_6113() || cat.method_5942().method_23966() || !EnhancedCatsConfig.INSTANCE.sharpenNails) return false;

        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        class_2338 origin = cat.method_24515();
        class_3218 world = (class_3218) cat.method_37908();

        // Find an empty spot with solid ground next to a nearby log
        for (class_2338 pos : class_2338.method_25996(origin, 6, 6, 6)) {
            if (WoodLogs.isLog(world.method_8320(pos).method_26204())) {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 adj = pos.method_10093(direction);
                    class_2338 ground = adj.method_10074();
                    // The spot must be empty and the block below it must pass method_26212. The
                    // first match in scan and direction order wins, so it is not necessarily the
                    // nearest log.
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
        if (this.targetPos != null) {
            // Adding 0.5 on x and z aims at the block centre.
            cat.method_5942().method_6337(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5, 1.0);
            resetInterval();
        }
    }
    
    @Override
    public void method_6268() {
        // Until the cat is within 1.0 of the spot, the tick does nothing and navigation keeps
        // going.
        if (this.targetPos == null || !cat.method_24515().method_19771(targetPos, 1.0)) return;

        // Halting navigation keeps the cat beside the log while the flags are set.
        cat.method_5942().method_6340();
        cat.method_5660(true);
        ((CatStatesSync) cat).ec$setAttacking(true);

        // Uses the entity's own tick counter, so when the first effect fires depends on the
        // entity's age, not on when the goal started.
        if (cat.field_6012 % 10 == 0) {
            cat.method_5783(class_3417.field_14675, 0.8F, 1.2F);
            cat.method_6104(cat.method_6058());

            // Faces the first neighbour, in class_2350 order, that is still a log; if none
            // remains, the sound still plays but no particles appear.
            for (class_2350 dir : class_2350.values()) {
                class_2338 logPos = targetPos.method_10093(dir);
                if (WoodLogs.isLog(cat.method_37908().method_8320(logPos).method_26204())) {
                    cat.method_5988().method_20248(logPos.method_10263(), logPos.method_10264(), logPos.method_10260());
                    ((class_3218) cat.method_37908()).method_14199(class_2398.field_11227, logPos.method_10263(), logPos.method_10264(), logPos.method_10260(), 2, 0.3, 0, 0.3, 0.3);
                    break;
                }
            }
        }
    }
    
    @Override
    public boolean method_6266() {
        // Pre-decrement: an interval of 300 allows 299 continue checks, and the order of the tests
        // leaves the counter untouched when targetPos is null or the cat is method_6113.
        return targetPos != null && !cat.method_6113() && --this.intervalTicks > 0 && EnhancedCatsConfig.INSTANCE.sharpenNails;
    }
    
    @Override
    public void method_6270() {
        targetPos = null;
        cat.method_5660(false);
        ((CatStatesSync) cat).ec$setAttacking(false);
        // Resetting here means every session, however it ended, is followed by a fresh wait.
        resetCooldown();
    }
}
