/*
 * Finds a class_2246.field_10495 block near a cat that passes method_6181, walks to it at 1.4 and
 * calls method_22352 on it with particles and sounds. targetPot is set in method_6264 and shared
 * by the rest. method_6269 paths to it, and method_6266 holds while it is set and method_6357 is
 * false. method_6268 acts once the cat is within 2.0 of it, then clears it, ending the run.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class SwatFlowerPotsGoal extends class_1352 {
    private final class_1451 cat;
    private class_2338 targetPot;
    private boolean brokeThePot = false;
    public SwatFlowerPotsGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cat.method_6181() && EnhancedCatsConfig.INSTANCE.swatFlowerPots) {
            // The scan covers x and z from -5 to 5 and y from -1 to 1, which is 11 by 3 by 11, or
            // 363 positions.
            int radius = 5;
            class_2338 catPos = cat.method_24515();
            for (int x = -radius; x <= radius; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        class_2338 pos = catPos.method_10069(x, y, z);
                        if (cat.method_37908().method_8320(pos).method_27852(class_2246.field_10495)) {
                            // It returns on the first match in loop order (x, then y, then z), not
                            // the nearest one.
                            targetPot = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void method_6269() {
        if (targetPot != null) {
            // Adding 0.5 to x and z aims at the block's horizontal center at its own y.
            cat.method_5942().method_6337(targetPot.method_10263() + 0.5, targetPot.method_10264(), targetPot.method_10260() + 0.5, 1.4);
        }
    }

    @Override
    public boolean method_6266() {
        return targetPot != null && !cat.method_5942().method_6357() && EnhancedCatsConfig.INSTANCE.swatFlowerPots;
    }

    @Override
    public void method_6268() {
        // The distance uses the same centered point as the path target.
        if (targetPot != null && cat.method_5649(targetPot.method_10263() + 0.5, targetPot.method_10264(), targetPot.method_10260() + 0.5) < 2.0) {
            // Only when method_8608 is false are the block call, the class_3218 cast and
            // brokeThePot reached.
            if (!cat.method_37908().method_8608()) {
                ((CatStatesSync)cat).ec$setAttacking(true);
                cat.method_37908().method_22352(targetPot, true);
                ((class_3218) cat.method_37908()).method_14199(class_2398.field_11246, targetPot.method_10263()+0.5, targetPot.method_10264()+0.5, targetPot.method_10260()+0.5, 10,0.2,0.2,0.2,0.1);
                cat.method_5783(class_3417.field_42577, 1.0F, 1.0F + cat.method_59922().method_43057());
                // brokeThePot carries the hit out of the branch, so the look and second sound
                // follow only a real hit.
                brokeThePot = true;
            }
            ((CatStatesSync)cat).ec$setAttacking(false);
            // With targetPot null, method_6266 fails, so each run acts on at most one block.
            targetPot = null;
            if (brokeThePot) {
                cat.method_5942().method_6340();
                if (cat.method_35057() != null) {
                    cat.method_5951(cat.method_35057(), 30, 30);
                }
                cat.method_5783(class_3417.field_15051, 1.0F, 1.0F);
                brokeThePot = false;
            }
            cat.method_5942().method_6340();
        }
    }

    @Override
    public void method_6270() {
        cat.method_5942().method_6340();
        ((CatStatesSync)cat).ec$setAttacking(false);
    }
}
