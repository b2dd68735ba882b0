/*
 * Moves the cat toward the nearest living class_1548 inside a box reaching 10 blocks out
 * horizontally and 5 vertically. Each tick it re-paths at speed 1.1 and turns to face the target.
 * It drops the target when the target dies or gets farther than 15 blocks away. On stop it clears
 * the target, halts navigation, plays a sound and sets a wait of 20 checks before the next search.
 * The followCreepers config flag gates both starting and continuing.
 */
package VelsaVel;

import ServerConfig.EnhancedCatsConfig;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1548;
import net.minecraft.class_238;
import net.minecraft.class_3417;

public class FollowCreeperGoal extends class_1352 {
    private final class_1451 cat;
    private class_1548 targetCreeper;
    private int cooldownTicks = 0;

    public FollowCreeperGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Post-decrement: a cooldown of 20 blocks exactly 20 checks, and after that the counter
        // keeps falling below zero, which still passes.
        if (cooldownTicks-- > 0 || !EnhancedCatsConfig.INSTANCE.followCreepers) return false;

        class_238 searchArea = new class_238(cat.method_19538().method_1031(-10, -5, -10),
                cat.method_19538().method_1031(10, 5, 10));

        List<class_1548> creepers = cat.method_37908().method_8390(class_1548.class, searchArea, class_1309::method_5805);
        // Nearest by squared distance; an empty list gives null, so the goal does not start.
        targetCreeper = creepers.stream().min(Comparator.comparingDouble(creeper -> creeper.method_5858(cat))).orElse(null);

        return targetCreeper != null;
    }

    @Override
    public boolean method_6266() {
        // Compares squared distance against 15 * 15 = 225, so no square root is needed.
        return (targetCreeper != null && targetCreeper.method_5805() && cat.method_5858(targetCreeper) <= 15 * 15 && EnhancedCatsConfig.INSTANCE.followCreepers);
    }

    @Override
    public void method_6269() {
        cat.method_5942().method_6335(targetCreeper, 1.1);
    }

    @Override
    public void method_6268() {
        if (targetCreeper != null && targetCreeper.method_5805()) {
            cat.method_5942().method_6335(targetCreeper, 1.1);
            cat.method_5951(targetCreeper, 30.0f, 30.0f);
        }
    }

    @Override
    public void method_6270() {
        targetCreeper = null;
        cooldownTicks = 20;
        cat.method_5942().method_6340();
        cat.method_5783(class_3417.field_14938, 1.0F, 1.0F);
    }
}
