/*
 * Sends a cat that passes method_6181 on repeated random dashes, only where method_8608 is false
 * and with a method_43057 draw below 0.01f. method_6269 draws the run length zoomieDelay, and
 * method_6266 lasts until it reaches zero or allowZoomies is turned off. method_6268 counts down,
 * re-targets navigation when the count is a multiple of 10 and, on a class_3218 world, sometimes
 * spawns a particle. method_6270 stops navigation.
 */
package VelsaVel.TamedSpecific;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class ZoomiesGoal extends class_1352 {
    private final class_1451 cat;
    private int zoomieDelay = 0;
    public ZoomiesGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (cat.method_6181() && !cat.method_37908().method_8608() && EnhancedCatsConfig.INSTANCE.allowZoomies) {
            return !cat.method_5942().method_23966() && cat.method_59922().method_43057() < 0.01f;
        }
        return false;
    }

    @Override
    public void method_6269() {
        // With method_8530 false, the length is 80 plus method_43048(80); otherwise it is 160 plus
        // the same, so a return of 30 gives 110 or 190.
        if (!cat.method_37908().method_8530()) {
            this.zoomieDelay = 80 + cat.method_59922().method_43048(80);
        } else {
            this.zoomieDelay = 160 + cat.method_59922().method_43048(80);
        }
    }

    @Override
    public boolean method_6266() {
        return zoomieDelay > 0 && EnhancedCatsConfig.INSTANCE.allowZoomies;
    }

    @Override
    public void method_6268() {
        zoomieDelay--;

        // Starting from 100, targets are picked at 90, 80 and so on down to 0, each at x and z
        // offsets of method_43048(16) minus 8, same y, speed 1.5.
        if (zoomieDelay % 10 == 0) {
            class_2338 pos = cat.method_24515().method_10069(cat.method_59922().method_43048(16) - 8,  0, cat.method_59922().method_43048(16) - 8);
            cat.method_5942().method_6337(pos.method_10263(), pos.method_10264(), pos.method_10260(), 1.5);
        }

        if (cat.method_37908() instanceof class_3218 serverWorld){
            // A particle is spawned on calls where method_43057 falls below 0.2f.
            if (cat.method_59922().method_43057() < 0.2f) {
                serverWorld.method_14199(class_2398.field_11204, cat.method_23317(), cat.method_23318() + 0.1, cat.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public void method_6270() {
        cat.method_5942().method_6340();
    }
}
