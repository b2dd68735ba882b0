/*
 * Covers what a tamed cat does for or in front of its owner: the fish call, the mood bands on the
 * name tag with their effects, mood decay and clamping, the collar-coloured name, wander mode and
 * NBT persistence. Each test acts through the owner or sets the cat's state through CatStatesSync.
 * It then advances the server and reads the result back from the cat, the world's recorded sounds
 * and particles, or the owner's action bar.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Interfaces.CatStatesSync;
import ServerConfig.EnhancedCatsConfig;
import VelsaVel.WanderAroundHomeGoal;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

class OwnerTest {
    private final Fixture game = new Fixture();

    /**
     * Puts the item in the owner's main hand and runs the server-side use call, returning its
     * result so callers can tell a handled use from a pass.
     */
    private class_1269 use(class_1792 item) {
        game.owner.method_6122(class_1268.field_5808, new class_1799(item));
        return game.owner.field_13974.method_14256(game.owner, game.world, game.owner.method_6047(), class_1268.field_5808);
    }

    private class_1451 namedCat(double x) {
        class_1451 cat = game.cat(x, 0.5, true);
        cat.method_5665(class_2561.method_43470("Tom"));
        return cat;
    }

    @Test
    void fishCallBringsTheOwnersCats() {
        class_1451 far = game.cat(30.5, 0.5, true), near = game.cat(10.5, 0.5, true);
        // The near cat is given two flags that the call must clear as it comes.
        near.method_16088(true);
        near.method_6179(true);
        assertEquals(class_1269.field_5812, use(class_1802.field_8209));
        // The far cat (20 blocks further out than the near one) must land on the owner's exact
        // position. The positions are compared as strings so the doubles must match exactly.
        assertEquals(game.owner.method_19538().toString(), far.method_19538().toString());
        assertEquals(1, Fixture.count(game.world.sounds, class_3417.field_14879));
        // Two of this sound, one for each called cat, against a single call sound.
        assertEquals(2, Fixture.count(game.world.sounds, class_3417.field_16438));
        assertTrue(near.method_5942().method_23966());
        assertFalse(near.method_16086() || near.method_6172());
        assertTrue(game.world.particles.contains(class_2398.field_11224));
    }

    @Test
    void fishCallIgnoresOtherItemsAndOtherPlayersCats() {
        class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Other"), null);
        game.world.method_8649(other);
        class_1451 theirs = game.cat(30.5, 0.5, false);
        theirs.method_6170(other);
        class_1451 mine = game.cat(30.5, 5.5, true);
        // An item other than the fish returns a different result and leaves the owner's own cat
        // where it was.
        assertEquals(class_1269.field_5811, use(class_1802.field_8726));
        assertEquals(30.5, mine.method_23317());
        use(class_1802.field_8429);
        // The fish moves only the owner's cat to x = 0.5. The other player's cat at the same x
        // stays put.
        assertEquals(30.5, theirs.method_23317());
        assertEquals(0.5, mine.method_23317());
    }

    private void band(float mood, String name, List<class_6880<class_1291>> effects) {
        // A fresh Fixture per band gives each mood a new world and default flags, so one band's
        // effects cannot leak into the next.
        Fixture g = new Fixture();
        class_1451 cat = g.cat(2, 0.5, true);
        cat.method_5665(class_2561.method_43470("Tom"));
        Fixture.state(cat).cats_overhaul_template_1_20_1$setMoodScore(mood);
        g.tick(1);
        // The mood is concatenated as a float, so 150 reads "Tom (Happy) (150.0%)".
        assertEquals("Tom " + name + " (" + mood + "%)", cat.method_5797().getString());
        List<class_2561> parts = cat.method_5797().method_10855();
        // The band label and the percentage must share one colour.
        assertEquals(parts.get(1).method_10866().method_10973().method_27716(), parts.get(3).method_10866().method_10973().method_27716(), name);
        for (class_6880<class_1291> effect : List.of(class_1294.field_5909, class_1294.field_5904, class_1294.field_5907, class_1294.field_5924))
            assertEquals(effects.contains(effect), cat.method_6059(effect), name + " " + effect);
    }

    @Test
    void moodBandsShowOnTheNameTagWithTheirEffects() {
        // The thresholds are traced at their edges. 199.5 is still Happy and exactly 200 is Super
        // happy, and only Depressed, Happy and Super happy carry effects.
        band(0, "(Depressed)", List.of(class_1294.field_5909));
        band(50, "(Grumpy)", List.of());
        band(100, "(Neutral)", List.of());
        band(150, "(Happy)", List.of(class_1294.field_5904, class_1294.field_5924));
        band(199.5f, "(Happy)", List.of(class_1294.field_5904, class_1294.field_5924));
        band(200, "(Super happy)", List.of(class_1294.field_5904, class_1294.field_5907, class_1294.field_5924));
    }

    @Test
    void moodSuffixGoesWhenTheOwnerLeaves() {
        class_1451 cat = namedCat(2);
        game.tick(1);
        assertEquals("Tom (Neutral) (100.0%)", cat.method_5797().getString());
        // Once the owner stands at (10, 0, 10), one tick later the name is back to just "Tom".
        game.owner.method_5814(10, 0, 10);
        game.tick(1);
        assertEquals("Tom", cat.method_5797().getString());
    }

    @Test
    void moodDecaysEvery96000TicksAndStaysWithinBounds() {
        CatStatesSync cat = Fixture.state(game.cat(10, 0.5, true));
        // The mood stays at 100 through tick 95999 and drops by 30, to 70, on tick 96000.
        game.tick(95999);
        assertEquals(100f, cat.cats_overhaul_template_1_20_1$getMoodScore());
        game.tick(1);
        assertEquals(70f, cat.cats_overhaul_template_1_20_1$getMoodScore());
        // Out-of-range scores are clamped on the next tick: 250 becomes 200 and -5 becomes 0.
        cat.cats_overhaul_template_1_20_1$setMoodScore(250);
        game.tick(1);
        assertEquals(200f, cat.cats_overhaul_template_1_20_1$getMoodScore());
        cat.cats_overhaul_template_1_20_1$setMoodScore(-5);
        game.tick(1);
        assertEquals(0f, cat.cats_overhaul_template_1_20_1$getMoodScore());
    }

    @Test
    void hurtCatLosesMoodUntilHealed() {
        class_1451 cat = game.cat(10, 0.5, true);
        // At 5 health, 100 ticks take the mood from 100 to 99. Healing stops the loss but does not
        // give the point back.
        cat.method_6033(5);
        game.tick(100);
        assertEquals(99f, Fixture.state(cat).cats_overhaul_template_1_20_1$getMoodScore(), 0.01f);
        cat.method_6025(5);
        game.tick(100);
        assertEquals(99f, Fixture.state(cat).cats_overhaul_template_1_20_1$getMoodScore(), 0.01f);
    }

    @Test
    void nameTakesTheCollarColour() {
        class_1451 cat = namedCat(10);
        // The name's colour follows the collar. Turning dyeName and forceName off reverts it to
        // white and clears method_5807 on the next tick.
        cat.method_16094(class_1767.field_7966);
        game.tick(1);
        assertEquals(0x0000FF, cat.method_5797().method_10866().method_10973().method_27716());
        assertTrue(cat.method_5807());
        EnhancedCatsConfig.dyeName = false;
        EnhancedCatsConfig.forceName = false;
        game.tick(1);
        assertEquals(0xFFFFFF, cat.method_5797().method_10866().method_10973().method_27716());
        assertFalse(cat.method_5807());
    }

    @Test
    void sneakingOwnerTogglesWanderMode() {
        class_1451 cat = game.cat(4, 0.5, true);
        // A sneaking owner's interaction toggles the mode. The cat first gets a navigation target
        // at y = 0, then the message, the running goal, a particle and movement within 40 ticks.
        game.owner.method_5660(true);
        game.owner.method_7287(cat, class_1268.field_5808);
        game.tickUntil(() -> cat.method_5942().method_6355() != null, 40);
        assertEquals(0, cat.method_5942().method_6355().method_10264());
        game.tick(40);
        assertEquals("Wander Around Mode Activated!", game.owner.actionBar.get(0).getString());
        assertTrue(Fixture.running(cat, WanderAroundHomeGoal.class));
        assertTrue(game.world.particles.contains(class_2398.field_11211));
        assertTrue(cat.method_23317() != 4);
        game.tick(10000);
        // The squared distance under 400 * 400 keeps the cat within 400 blocks after 10000 ticks
        // of wandering.
        assertTrue(cat.method_5858(game.owner) < 400 * 400, "drifted to " + cat.method_19538());
        // A second interaction writes the second action bar line and stops the goal within one
        // tick.
        game.owner.method_7287(cat, class_1268.field_5808);
        game.tick(1);
        assertEquals("Wander Around Mode Deactivated!", game.owner.actionBar.get(1).getString());
        assertFalse(Fixture.running(cat, WanderAroundHomeGoal.class));
    }

    @Test
    void catSleepsWhenItsOwnerIsFarUnlessWandering() {
        // Both cats are 45 blocks from the owner. Only the one without wander mode falls asleep
        // after a tick.
        class_1451 sleeper = game.cat(45, 0.5, true), wanderer = game.cat(45, 5.5, true);
        Fixture.state(wanderer).enhancedCats$setWanderAround(true);
        game.tick(1);
        assertTrue(sleeper.method_16086());
        assertFalse(wanderer.method_16086());
    }

    @Test
    void catDataSurvivesNbt() {
        class_1451 cat = namedCat(10);
        // An age of -100 must be saved under timeToGrow.
        cat.method_5614(-100);
        CatStatesSync state = Fixture.state(cat);
        state.enhancedCats$setFatness(1.5f);
        state.cats_overhaul_template_1_20_1$setMoodScore(150);
        state.enhancedCats$setWanderAround(true);
        game.tick(1);
        class_2487 nbt = cat.method_5647(new class_2487());
        assertEquals(-100, nbt.method_10550("timeToGrow"));

        CatStatesSync copy = Fixture.state(new class_1451(class_1299.field_16281, game.world));
        ((class_1451) copy).method_5651(nbt);
        assertEquals("Tom", copy.cats_overhaul_template_1_20_1$getOriginalName().getString());
        assertEquals(1.5f, copy.enhancedCats$getFatness(), 0.001f);
        assertEquals(150f, copy.cats_overhaul_template_1_20_1$getMoodScore());
        assertTrue(copy.enhancedCats$getWanderAround());
        copy.cats_overhaul_template_1_20_1$setMoodScore(50);
        ((class_1451) copy).method_5651(new class_2487());
        assertEquals(100f, copy.cats_overhaul_template_1_20_1$getMoodScore());
    }
}
