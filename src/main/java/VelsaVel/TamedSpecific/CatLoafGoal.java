/*
 * Runs a timed loaf state for the cat while allowLoaf is on. method_6264 passes on three checks of
 * the cat plus a zero roll of method_43048(400). method_6269 stops navigation, clears two flags,
 * sets loafing through CatStatesSync and draws loafTicks. method_6268 counts it down, and
 * method_6266 ends the run at zero, on method_23966 or when the flag is turned off.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;

public class CatLoafGoal extends class_1352 {
    private final class_1451 cat;
    private int loafTicks;

    public CatLoafGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return cat.method_24828()
                && !cat.method_5765()
                && !cat.method_5624()
                && EnhancedCatsConfig.INSTANCE.allowLoaf
                && cat.method_59922().method_43048(400) == 0;
    }

    @Override
    public void method_6269() {
        cat.method_5942().method_6340();
        cat.method_6179(false);
        cat.method_16088(false);
        ((CatStatesSync)cat).enhancedCats$setLoafing(true);
        // Example: if method_43048(200) returns 57, loafTicks is 257 and the run lasts at most 257
        // method_6268 calls.
        loafTicks = 200 + cat.method_59922().method_43048(200);
    }

    @Override
    public boolean method_6266() {
        return loafTicks > 0 && cat.method_24828() && !cat.method_5942().method_23966() && EnhancedCatsConfig.INSTANCE.allowLoaf;
    }

    @Override
    public void method_6268() {
        loafTicks--;
    }

    @Override
    public void method_6270() {
        ((CatStatesSync)cat).enhancedCats$setLoafing(false);
        cat.method_16088(false);
        cat.method_6179(false);
    }
}
