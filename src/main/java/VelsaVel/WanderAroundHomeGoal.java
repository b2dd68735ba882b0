/*
 * Runs for as long as the cat's CatStatesSync accessor reports enhancedCats$getWanderAround. While
 * it runs, it keeps sending the cat to random surface points near its current block. A new point
 * is picked only after navigation has reported method_6357 on 20 ticks, and particles mark each
 * chosen point. Stopping halts navigation.
 */
package VelsaVel;

import Interfaces.CatStatesSync;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

public class WanderAroundHomeGoal extends class_1352 {
    private final class_1451 cat;
    private int cooldownTicks = 0;
    private final CatStatesSync moodAccessor;

    public WanderAroundHomeGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        // The cast requires every class_1451 passed in to implement CatStatesSync; otherwise
        // construction throws ClassCastException.
        this.moodAccessor = (CatStatesSync) cat;
    }

    @Override
    public boolean method_6264() {
        return moodAccessor.enhancedCats$getWanderAround();
    }

    @Override
    public void method_6268() {
        class_1937 world = cat.method_37908();

        // Pick a new random destination once navigation is idle for a second
        if (cat.method_5942().method_6357() && ++cooldownTicks >= 20) {
            class_2338 origin = cat.method_24515();
            // The offset is method_43048(23) - 11: a result of 5 gives -6, and a result of 22
            // gives +11.
            int x = origin.method_10263() + cat.method_59922().method_43048(23) - 11;
            int z = origin.method_10260() + cat.method_59922().method_43048(23) - 11;
            // y comes from the field_13197 heightmap for that column, so the target sits on the
            // surface there rather than at the cat's height.
            int y = world.method_8624(class_2902.class_2903.field_13197, x, z);

            cat.method_5942().method_6337(x + 0.5, y, z + 0.5, 1.0);
            ((class_3218) cat.method_37908()).method_14199(class_2398.field_11211, x + 0.5, y, z + 0.5, 3, 0.0D, 0.3D, 0.0D, 0.3D);
            cooldownTicks = 0;
        }
    }

    @Override
    public boolean method_6266() {
        return moodAccessor.enhancedCats$getWanderAround();
    }

    @Override
    public void method_6270() {
        cat.method_5942().method_6340();
    }
}
