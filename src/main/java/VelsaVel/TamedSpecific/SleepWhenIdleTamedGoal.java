/*
 * Uses the same interval-and-cooldown scheme for the method_16088(true) state, with the
 * sleepWhenIdleTamed flag. Starting needs only the navigation and method_6181 checks plus a 0.0001
 * roll once cooldownTicks has run out in method_6264. method_6266 spends intervalTicks and needs
 * method_35057 non-null and within 16.0.
 */
package VelsaVel.TamedSpecific;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;

public class SleepWhenIdleTamedGoal extends class_1352 {
    private final class_1451 cat;
    private int intervalTicks = 0;
    private int cooldownTicks = 0;

    public SleepWhenIdleTamedGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    private void resetInterval() {
        intervalTicks = 20 * (6 + cat.method_59922().method_43048(6)); // Randomize between 6 and 11 seconds
    }

    private void resetCooldown() {
        // Example: a return of 4 gives 320.
        cooldownTicks = 20 * (12 + cat.method_59922().method_43048(6)); // Reset cooldown between 12 and 17 seconds
    }

    @Override
    public boolean method_6264() {
        if (cooldownTicks > 0) {
            cooldownTicks --;
            return false;
        }
        if (!EnhancedCatsConfig.INSTANCE.sleepWhenIdleTamed){
            return false;
        }
        // 0.0001 is about 1 in 10000. No owner is checked here, so with method_35057 null the
        // first method_6266 call ends the run.
        return !cat.method_5942().method_23966() && cat.method_6181() && Math.random() < 0.0001; // Check if not moving, tamed, and random chance
    }

    @Override
    public boolean method_6266() {
        // Decremented before the test, so an interval of 140 allows 139 continuing calls.
        intervalTicks--;
        return intervalTicks > 0 && cat.method_35057() != null && cat.method_24516(cat.method_35057(), 16.0) && EnhancedCatsConfig.INSTANCE.sleepWhenIdleTamed;
    }

    @Override
    public void method_6269() {
        resetInterval();
        resetCooldown();
        cat.method_16088(true); // Make the cat sleep
    }

    @Override
    public void method_6270() {
        cat.method_16088(false);// Resume moving action
    }
}
