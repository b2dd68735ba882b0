/*
 * Scenario tests that each run in their own Fixture world. A test places cats with game.cat, adds
 * blocks, villagers or fish, and then advances the world, either for a fixed number of ticks with
 * tick or until a condition holds with tickUntil, which also takes a tick limit. Results are read
 * from positions, from the mood and fatness in each cat's CatStatesSync state, and from the
 * particles and sounds that the fixture world records. Some tests first change static
 * EnhancedCatsConfig switches.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Interfaces.CatStatesSync;
import ServerConfig.EnhancedCatsConfig;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1422;
import net.minecraft.class_1451;
import net.minecraft.class_1646;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so each test gets a
     * new Fixture, and no world, sound or particle carries over from another test.
     */
    private final Fixture game = new Fixture();

    private static float mood(class_1451 cat) { return Fixture.state(cat).cats_overhaul_template_1_20_1$getMoodScore(); }

    private static float fatness(class_1451 cat) { return Fixture.state(cat).enhancedCats$getFatness(); }

    /** A second layer under the one-block floor, so that a block under another is ground and not a roof over air. */
    private void deepGround() {
        // Both loops are inclusive, so stone is placed at y -2 on 41 × 41 = 1681 columns.
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++) game.world.method_8501(new class_2338(x, -2, z), class_2246.field_10340.method_9564());
    }

    @Test
    void rainSendsTamedCatsToTheOwnerAndUntamedOnesToShelter() {
        deepGround();
        // The wild cat is expected to end at (6, 0, 6), directly under this raised block.
        game.world.method_8501(new class_2338(6, 2, 6), class_2246.field_10340.method_9564());
        // The third argument is true for the cat stored as tamed and false for wild.
        class_1451 tamed = game.cat(10.5, 0.5, true), wild = game.cat(2.5, 2.5, false);
        // This differs from the storm test's call only in its last argument, which is false here.
        game.world.method_27910(0, 6000, true, false);
        game.tick(20);
        // Starting from x 10.5, the tamed cat must move more than 2.5 blocks toward lower x within
        // 20 ticks.
        assertTrue(tamed.method_23317() < 8);
        // A new cat starts at 100, so this needs a drop of more than 1 point.
        assertTrue(mood(tamed) < 99);
        assertTrue(game.world.particles.contains(class_2398.field_11232));
        assertEquals(new class_2338(6, 0, 6), wild.method_24515());
    }

    @Test
    void stormBringsTheCatToItsOwnerBeggingAndHiding() {
        deepGround();
        game.world.method_8501(new class_2338(3, 1, 3), class_2246.field_10340.method_9564());
        class_1451 cat = game.cat(5.5, 0.5, true);
        game.world.method_27910(0, 6000, true, true);
        game.tick(80);
        assertEquals(1, Fixture.count(game.world.sounds, class_3417.field_16438));
        // After 80 ticks the mood must be 1.8 below the starting 100, within a tolerance of 0.001.
        assertEquals(98.2f, mood(cat), 0.001f);
        assertEquals(new class_2338(3, 0, 3), cat.method_24515());
    }

    @Test
    void babyVillagersPlayWithFeedAndCarryCats() {
        // The cat starts 3 blocks from the villager along x (3.5 against 6.5).
        class_1451 cat = game.cat(3.5, 0.5, false);
        class_1646 villager = new class_1646(class_1299.field_6077, game.world);
        villager.method_7217(true);
        villager.method_5814(6.5, 0, 0.5);
        game.world.method_8649(villager);
        game.tickUntil(() -> game.world.particles.contains(class_2398.field_28479), 600);
        assertEquals(1, Fixture.count(game.world.sounds, class_3417.field_16439));
        assertTrue(game.world.sounds.contains(class_3417.field_16438));
        assertEquals(0, villager.method_35199().method_18861(class_1802.field_8429));
        // This requires a gain of at least 6.7 over the starting 100.
        assertTrue(mood(cat) >= 106.7f);
        game.tickUntil(() -> !cat.method_5765(), 100);
        // method_5804 is called directly once the cat is free, and one tick later method_5765 must
        // be true.
        cat.method_5804(villager);
        game.tick(1);
        assertTrue(cat.method_5765());
        game.tickUntil(() -> villager.method_35199().method_18861(class_1802.field_8429) == 1, 1000);
    }

    @Test
    void twoBabyVillagersPutTheCarriedCatDownAndFeedItAgain() {
        // Each villager is 5 blocks off in x and 3 in z, so both are about 5.83 blocks away and
        // neither is closer.
        class_1451 cat = game.cat(3.5, -6.5, false);
        for (double[] at : new double[][] {{8.5, -3.5}, {-1.5, -9.5}}) {
            class_1646 villager = new class_1646(class_1299.field_6077, game.world);
            villager.method_7217(true);
            villager.method_5814(at[0], 0, at[1]);
            game.world.method_8649(villager);
        }
        game.tickUntil(cat::method_5765, 600);
        game.tickUntil(() -> !cat.method_5765(), 400);
        // Waits for a second field_16439 sound, where the single-villager test expects exactly one
        // after the first feeding.
        game.tickUntil(() -> Fixture.count(game.world.sounds, class_3417.field_16439) == 2, 900);
    }

    @Test
    void babyVillagerThatComesLateStillPetsTheCat() {
        game.cat(0.5, 0.5, false);
        class_1646 villager = new class_1646(class_1299.field_6077, game.world);
        villager.method_7217(true);
        // The villager is 9.9 blocks off on both x and z, about 14 blocks from the cat, much
        // farther than the 3 blocks in the other villager tests.
        villager.method_5814(10.4, 0, 10.4);
        game.world.method_8649(villager);
        game.tickUntil(() -> game.world.sounds.contains(class_3417.field_14741), 200);
    }

    @Test
    void catsHuntFishOutOfWaterOnly() {
        class_1451 cat = game.cat(0.5, 5.5, false);
        game.world.method_27910(0, 6000, true, false);
        game.tick(1);
        game.world.method_27910(6000, 0, false, false);
        class_1422 dry = new class_1422(class_1299.field_6070, game.world) {}, wet = new class_1422(class_1299.field_6070, game.world) {};
        dry.method_5814(5.5, 0, 5.5);
        wet.method_5814(5.5, 0, -5.5);
        // -5.5 floors to -6, so this is the block that holds the wet fish at (5.5, 0, -5.5).
        game.world.method_8501(new class_2338(5, 0, -6), class_2246.field_10382.method_9564());
        game.world.method_8649(dry);
        game.world.method_8649(wet);
        game.tickUntil(() -> !dry.method_5805(), 100);
        // After the dry fish dies, 100 more ticks must pass with the wet fish still alive.
        game.tick(100);
        assertTrue(wet.method_5805());
    }

    @Test
    void sleepingCatPurrsAndHealsItsOwnerWithinFourBlocks() {
        class_1451 cat = game.cat(6.5, 0.5, true);
        cat.method_16088(true);
        game.tick(1);
        assertFalse(game.owner.method_6059(class_1294.field_5924));
        // The cat is moved from x 6.5 to 3.5 between the check for no effect and the check for the
        // effect.
        cat.method_5814(3.5, 0, 0.5);
        game.tick(40);
        assertTrue(game.owner.method_6059(class_1294.field_5924));
        assertTrue(game.world.particles.contains(class_2398.field_28479));
        assertTrue(game.world.sounds.contains(class_3417.field_14741));
    }

    @Test
    void fatnessGrowsAtRestAndShrinksWhenMovingOrHurt() {
        EnhancedCatsConfig.allowZoomies = false;
        EnhancedCatsConfig.allowLoaf = false; // its random start would stop the walking cat with some entity seeds
        // The three cats stand at the same x, 5 blocks apart in z.
        class_1451 resting = game.cat(10.5, 0.5, true), walking = game.cat(10.5, 5.5, true), hurt = game.cat(10.5, -5.5, true);
        hurt.method_6033(5);
        // The walking cat is sent 25.5 blocks along x, from x 10.5 to -15.
        walking.method_5942().method_6337(-15, 0, 5.5, 1.0);
        game.tick(50);
        // Taken together, these checks require hurt < walking < 1 < resting after 50 ticks.
        assertTrue(fatness(resting) > 1);
        assertTrue(fatness(walking) < 1);
        assertTrue(fatness(hurt) < fatness(walking));
    }

    @Test
    void fatnessStaysWithinBoundsSlowsFatCatsAndIsOneWithTheSystemOff() {
        class_1451 fat = game.cat(10.5, 0.5, true), thin = game.cat(10.5, 5.5, true);
        Fixture.state(fat).enhancedCats$setFatness(2.7f);
        Fixture.state(thin).enhancedCats$setFatness(0.3f);
        // In the previous test, method_6033(5) pushed fatness below the walking cat's. Here 0.3
        // must stay unchanged, as 2.7 must for the fat cat.
        thin.method_6033(5);
        game.tick(1);
        assertEquals(2.7f, fatness(fat));
        assertEquals(0.3f, fatness(thin));
        assertEquals(1, fat.method_6112(class_1294.field_5909).method_5578());
        assertFalse(thin.method_6059(class_1294.field_5909));
        // Turning the system off brings fatness back to exactly 1 within a single tick.
        EnhancedCatsConfig.fatnessSys = false;
        game.tick(1);
        assertEquals(1f, fatness(fat));
    }
}
