/*
 * Sends the cat after the nearest class_1542 entity and knocks it around. method_6264 passes only
 * when the mood score is not below 100, method_24345 is false and playWithItems is on, and it
 * stores targetItem. method_6269 paths to it at 1.3 and draws intervalTicks. method_6266 spends
 * that budget and stops when the item is gone or 20 or more away by method_5858. Close up,
 * method_6268 raises mood, pushes the item and adds particles.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class PlayWithItemsGoal extends class_1352 {
    private final class_1451 cat;
    private final CatStatesSync moodAccessor;
    private class_1542 targetItem;
    private int playTick;
    private int intervalTicks;
    public PlayWithItemsGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        this.moodAccessor = (CatStatesSync) cat;
    }

    private void resetInterval() {
        // Example: a method_43048 return of 3 gives 20 * 19 = 380.
        intervalTicks = 20 * (16 + cat.method_59922().method_43048(6));
    }


    @Override
    public boolean method_6264() {
        if(!(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 100.0F) && !cat.method_24345() && EnhancedCatsConfig.INSTANCE.playWithItems) {
            // The box reaches 5 from the cat's position on each axis, 10 wide in total.
            class_238 searchArea = new class_238(cat.method_19538().method_1031(-5, -5, -5), cat.method_19538().method_1031(5, 5, 5));
            // The filter accepts every entity of the class, so only distance picks the target.
            List<class_1542> items = cat.method_37908().method_8390(class_1542.class, searchArea, itemEntity -> true);
            // An empty list gives null, and method_6264 then returns false.
            targetItem = items.stream().min(Comparator.comparingDouble(itemEntity -> itemEntity.method_5858(cat))).orElse(null);
            return targetItem != null;
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        // The pre-decrement comes after the item checks, so because && short-circuits, the budget
        // is spent only on calls where the item is alive and within 20.
        return targetItem != null && targetItem.method_5805() && cat.method_5858(targetItem) < 20.0 && --this.intervalTicks > 0 && !cat.method_24345() && EnhancedCatsConfig.INSTANCE.playWithItems;
    }

    @Override
    public void method_6269() {
        playTick = 0;
        // targetItem was set by the method_6264 call that allowed this start.
        cat.method_5942().method_6335(targetItem, 1.3);
        resetInterval();
    }

    @Override
    public void method_6268() {
        // The item can be gone between calls; this guard skips the tick, and method_6266 then ends
        // the run.
        if (targetItem == null || !targetItem.method_5805()) {
            return;
        }
        cat.method_5942().method_6335(targetItem, 1.3);
        cat.method_5951(targetItem, 30, 30);
        // playTick resets after reaching 30, so the sound plays once per 30 calls.
        if (++playTick >= 30) {
            playTick = 0;
            cat.method_5783(class_3417.field_14741, 1.0F, 1.0F);
        }
        // This runs on every call while within 2.0, so mood rises and the item is pushed each tick
        // the cat stays close: 0.02 when the score is at most 1.0, otherwise 4.3.
        if (cat.method_5858(targetItem) < 2.0 && EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
            if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1.0F) {
                this.moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 0.02F);
            } else {
                this.moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 4.3F);
            }
            class_243 velocity;

            // Math.random()*4 truncated gives 0 to 3, so the four horizontal pushes are about
            // equally likely, each with an upward 0.5.
            switch ((int)(Math.random()*4)){
                case 0:
                    velocity = new class_243(0.5, 0.5, 0.0);
                    break;
                case 1:
                    velocity = new class_243(-0.5, 0.5, 0.0);
                    break;
                case 2:
                    velocity = new class_243(0.0, 0.5, 0.5);
                    break;
                default:
                    velocity = new class_243(0.0, 0.5, -0.5);
                    break;
            }
            targetItem.method_60491(velocity);
            ((class_3218) cat.method_37908()).method_14199(class_2398.field_11211, targetItem.method_23317(), targetItem.method_23318() + 0.5, targetItem.method_23321(), 3, 0.0, 0.3, 0.0, 0.3);
        }
    }

    @Override
    public void method_6270() {
        // With targetItem null, method_6266 returns false until method_6264 picks a new item.
        targetItem = null;
        cat.method_5942().method_6340();
    }
}
