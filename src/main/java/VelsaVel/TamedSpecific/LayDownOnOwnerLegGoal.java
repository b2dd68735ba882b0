/*
 * Holds the cat in the state set by method_16088(true) next to the entity from method_35057, and
 * raises its mood on a 20-call cycle. method_6264 stores that entity in owner, which method_6269
 * and method_6266 read later. It passes only when layOnOwnerLeg is on, the cat checks hold and
 * owner is within 2.0. method_6268 emits a particle and, with the mood system on, adds to the mood
 * score through CatStatesSync.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class LayDownOnOwnerLegGoal extends class_1352 {
    private final class_1451 cat;
    private class_1657 owner;
    private final CatStatesSync moodAccessor;
    private int particleTick = 0;
    public LayDownOnOwnerLegGoal(class_1451 cat) {
        this.cat = cat;
        this.moodAccessor = (CatStatesSync) cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // The cast runs before any check, so method_35057 has to return null or a class_1657 here
        // or the cast throws.
        owner = (class_1657) cat.method_35057();
        if (!cat.method_6113() && !cat.method_5942().method_23966() && cat.method_6181() && !cat.method_5681() && EnhancedCatsConfig.INSTANCE.layOnOwnerLeg) {
            if (owner != null){
                return owner.method_24516(cat, 2.0);
            } else { return false; }
        } return false;
    }
    @Override
    public void method_6269(){
        if (owner != null) {
            cat.method_5942().method_6340();
            cat.method_16088(true);
        }
    }
    @Override
    public void method_6268() {

            particleTick += 1;
            // particleTick climbs to 20 and is reset at the end of this block, so the particle and
            // mood gain come once per 20 calls.
            if (particleTick >= 20){
                ((class_3218) cat.method_37908()).method_14199(class_2398.field_11201, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 1, 0.0, 0.3, 0.0, 0.3);
                // A score at or below 1.0 gains 0.008 (0.5 becomes 0.508), while a higher one
                // gains 5.3 (10.0 becomes 15.3); neither happens with enableMoodSystem off.
                if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1.0F && EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                    this.moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 0.008F);
                }

                else if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                    this.moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 5.3F);
                }
                particleTick = 0;
        }
    }
    @Override
    public boolean method_6266() {
        // owner is the value captured by the last method_6264 call, not a fresh lookup.
        return owner.method_43259(cat, 1.0, 1.0) && EnhancedCatsConfig.INSTANCE.layOnOwnerLeg;
    }
    @Override
    public void method_6270(){
        cat.method_16088(false);
        cat.method_24346(false);
    }
}
