/*
 * Makes young class_1451 entities play: the cat picks a random eligible partner nearby, walks
 * toward it, makes a sound every 20 ticks and hops with particles every 40 ticks when close.
 * method_6264 counts down cooldownTicks before it searches. method_6269 rerolls that same value,
 * and method_6266 then uses it as the play length, so after play ends the same value becomes the
 * wait before the next search. The babyCatsPlayGoal config flag gates both starting and
 * continuing.
 */
package VelsaVel;

import ServerConfig.EnhancedCatsConfig;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class BabyCatsPlayGoal extends class_1352 {
    private final class_1451 cat;
    private class_1451 playmate;
    private int playTimer;
    private int cooldownTicks;

    public BabyCatsPlayGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    private void resetCooldown() {
        // Seconds times 20 ticks: if method_43048(6) returns 3, the value is (12 + 3) * 20 = 300.
        this.cooldownTicks = (12 + cat.method_59922().method_43048(6)) * 20;
    }

    @Override
    public boolean method_6264() {
        if (!cat.method_6109() || cat.method_6113() || !EnhancedCatsConfig.INSTANCE.babyCatsPlayGoal) return false;

        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        // Candidates exclude the cat itself and must pass the same method_6109 and method_6113
        // tests the cat does, inside its box grown by 6.
        List<class_1451> nearby = cat.method_37908().method_8390(class_1451.class, cat.method_5829().method_1014(6), other ->
                other != cat && other.method_6109() && !other.method_6113());

        if (!nearby.isEmpty()) {
            // The partner is picked at random rather than by distance, so repeated starts can
            // choose different partners.
            this.playmate = nearby.get(cat.method_59922().method_43048(nearby.size()));
            return true;
        }

        return false;
    }

    @Override
    public void method_6269() {
        resetCooldown();
        playTimer = 0;
    }

    @Override
    public void method_6268() {
        // A dead or cleared partner makes the tick do nothing, and method_6266 then returns false.
        if (playmate == null || !playmate.method_5805()) return;

        cat.method_5988().method_6226(playmate, 10, 10);
        cat.method_5942().method_6335(playmate, 1.0D);

        if (playTimer % 20 == 0) {
            cat.method_5783(class_3417.field_15051, 0.5F, 1.0F + cat.method_59922().method_43057());
        }

        // playTimer starts at 0, so the first hop check falls on the first tick; the jump is half
        // the method_5720 vector plus 0.3 upward.
        if (playTimer % 40 == 0 && cat.method_5739(playmate) < 2.0D) {
            cat.method_18799(cat.method_5720().method_1021(0.5D).method_1031(0, 0.3D, 0));
            
            ((class_3218) cat.method_37908()).method_14199(class_2398.field_11211, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 3, 0, 0.3, 0, 0.3);
            ((class_3218) playmate.method_37908()).method_14199(class_2398.field_11211, playmate.method_23317(), playmate.method_23318() + 0.5, playmate.method_23321(), 3, 0, 0.3, 0, 0.3);
        }

        playTimer++;
    }

    @Override
    public boolean method_6266() {
        // With cooldownTicks at 300 and playTimer starting at 0, this allows 300 ticks of play.
        return playmate != null && playmate.method_5805() && playTimer < this.cooldownTicks && EnhancedCatsConfig.INSTANCE.babyCatsPlayGoal;
    }

    @Override
    public void method_6270() {
        playmate = null;
    }
}
