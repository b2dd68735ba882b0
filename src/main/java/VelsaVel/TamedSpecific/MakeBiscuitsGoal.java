/*
 * Runs a timed routine for a cat that passes method_6181, with makeBiscuits on and a zero roll of
 * method_43048(400). method_6269 stops navigation, calls method_6179(true) and draws kneadTicks.
 * method_6268 counts it down, sets sitting through CatStatesSync once delay reaches 20 and plays a
 * sound on multiples of 20. method_6270 clears sitting and both flags.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_3417;

public class MakeBiscuitsGoal extends class_1352 {
    private final class_1451 cat;
    private int kneadTicks;
    private int delay = 0;

    public MakeBiscuitsGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return cat.method_24828()
                && !cat.method_5765()
                && !cat.method_5624()
                && cat.method_6181() && EnhancedCatsConfig.INSTANCE.makeBiscuits
                && cat.method_59922().method_43048(400) == 0;
    }

    @Override
    public void method_6269() {
        cat.method_5942().method_6340();
        cat.method_6179(true);
        // For a method_43048 return of 90, kneadTicks is 300: the sound plays at 280, 260, and so
        // on down to 0, after which method_6266 fails.
        kneadTicks = 210 + cat.method_59922().method_43048(200);
    }

    @Override
    public boolean method_6266() {
        return kneadTicks > 0 && cat.method_24828() && !cat.method_5942().method_23966() && EnhancedCatsConfig.INSTANCE.makeBiscuits;
    }

    @Override
    public void method_6268() {
        kneadTicks--;
        // delay is kept across runs, so once it has reached 20 every later method_6268 call sets
        // sitting at once.
        delay += 1;
        if (delay >= 20){
            ((CatStatesSync)cat).ec$setSitting(true);
        }
        if (kneadTicks % 20 == 0){ //Plays sound
            cat.method_56078(class_3417.field_14741);
        }
    }

    @Override
    public void method_6270() {
        ((CatStatesSync)cat).ec$setSitting(false);
        cat.method_16088(false);
        cat.method_6179(false);
    }
}
