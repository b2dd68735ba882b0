/*
 * Runs a cycle around a class_1657 owner holding an item StealableFoods accepts. The cat
 * approaches, waits out stealDelay, applies method_7934(1) to the stack and jumps, then paths
 * away. Beyond 8.0 it plays a sound, shows particles and calls method_6025(2.0F). gotFood switches
 * method_6268 between the approach and escape phases, and keeps method_6266 true once the hands
 * hold no food. method_6264 needs method_8608 false and a method_43057 draw below 0.01f.
 */
package VelsaVel.TamedSpecific;

import BrideRa.StealableFoods;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class TryToStealFoodGoal extends class_1352 {
    private final class_1451 cat;
    private int stealDelay = 0;
    private boolean gotFood = false;

    public TryToStealFoodGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cat.method_6181() && cat.method_35057() != null && !cat.method_37908().method_8608() && EnhancedCatsConfig.INSTANCE.stealFood) {
            if (cat.method_35057() instanceof class_1657 player) {
                class_1799 main = player.method_6047();
                class_1799 off = player.method_6079();
                return !cat.method_5942().method_23966()
                        && (StealableFoods.isFood(main.method_7909()) || StealableFoods.isFood(off.method_7909()))
                        && cat.method_59922().method_43057() < 0.01f;
            }
        }
        return false;
    }

    @Override
    public void method_6269() {
        // Example: a method_43048 return of 15 gives 55 calls inside 1.0 of the player before the
        // take.
        stealDelay = 40 + cat.method_59922().method_43048(40);
        gotFood = false;
    }

    @Override
    public boolean method_6266() {
        if (cat.method_35057() instanceof class_1657 player) {
            class_1799 main = player.method_6047();
            class_1799 off = player.method_6079();
            return (gotFood || StealableFoods.isFood(main.method_7909()) || StealableFoods.isFood(off.method_7909()))
                    && EnhancedCatsConfig.INSTANCE.stealFood;
        }
        return false;
    }

    @Override
    public void method_6268() {
        if (cat.method_35057() instanceof class_1657 player) {
            // The main hand comes first; otherwise the off-hand stack is taken even if it is not
            // food, which the next line covers.
            class_1799 stack = StealableFoods.isFood(player.method_6047().method_7909())
                    ? player.method_6047()
                    : player.method_6079();

            // Before the take, the tick does nothing unless the chosen stack is food; after it,
            // gotFood lets the escape phase run either way.
            if (!gotFood && !StealableFoods.isFood(stack.method_7909())) return;

            cat.method_5951(player, 30, 30);

            // Approach player
            if (!gotFood && !cat.method_24516(player, 0.8)) {
                cat.method_5660(true);
                cat.method_5942().method_6335(
                        player,
                        0.9
                );
            }

            // Reached player
            if (!gotFood && cat.method_24516(player, 1.0)) {
                // stealDelay only drops while within 1.0; leaving that range pauses the count but
                // does not reset it.
                if (--stealDelay <= 0) {
                    cat.method_6043();
                    stack.method_7934(1);
                    gotFood = true;
                }
            }

            // Wander after stealing
            if (gotFood && cat.method_24516(player, 8.0)) {
                // Each call within 8.0 picks a new point, so the path is re-aimed every tick:
                // returns of 2 and 9 give offsets of -4 and +3 at the same y.
                class_2338 pos = cat.method_24515().method_10069(
                        cat.method_59922().method_43048(12) - 6,
                        0,
                        cat.method_59922().method_43048(12) - 6
                );
                cat.method_5942().method_6337(
                        pos.method_10263(),
                        pos.method_10264(),
                        pos.method_10260(),
                        1.2
                );
            }
            // Past 8.0 the cycle resets, with gotFood cleared and a fresh stealDelay drawn, and
            // method_6266 then ends the run unless the owner still holds food.
            if (gotFood && !cat.method_24516(player, 8.0)) {
                cat.method_5942().method_6340();
                cat.method_5660(false);
                cat.method_5783(class_3417.field_16439, 1.0F, 1.0F);
                ((class_3218) cat.method_37908()).method_14199(class_2398.field_11211, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 5, 0.3, 0.3, 0.3, 0.01);
                cat.method_6025(2.0F);
                gotFood = false;
                stealDelay = 40 + cat.method_59922().method_43048(40);
            }
        }
    }

    @Override
    public void method_6270() {
        cat.method_5660(false);
        cat.method_5942().method_6340();
    }
}
