/*
 * Drives each goal through real server ticks and judges it only by what shows in the world: the
 * cat's flags and position, the sounds and particles the world records, and the blocks. Most tests
 * call calm() first so that a random idle goal cannot take the cat's MOVE control mid-test. Waits
 * use tickUntil with a generous limit wherever the start is random, and fixed tick counts where
 * the timing is expected to be exact.
 */
package cats.overhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ServerConfig.EnhancedCatsConfig;
import VelsaVel.BabyCatsPlayGoal;
import VelsaVel.FollowCreeperGoal;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

/** The goals that CatEntityMixin adds, run by the cat's goal selector as the world ticks. */
class GoalsTest {
    private final Fixture game = new Fixture();

    /** Turns off the random goals that would take the cat's MOVE control in the middle of another. */
    private static void calm() {
        // Only these three are switched off. Tests of the idle goals still rely on sitWhenIdle and
        // sleepWhenIdle staying on.
        EnhancedCatsConfig.allowLoaf = false;
        EnhancedCatsConfig.makeBiscuits = false;
        EnhancedCatsConfig.allowZoomies = false;
    }

    /**
     * Sets the block's default state at that position.
     */
    private void place(int x, int y, int z, class_2248 block) { game.world.method_8501(new class_2338(x, y, z), block.method_9564()); }

    @Test
    void catSleepsBesideAHeatSourceAtNight() {
        // The heat block is the first entry of HeatSourcesBlocks. The cat starts about 5.5 blocks
        // west of it and must end up within 2.5 of it while in the state polled by method_16086.
        game.world.method_29199(14000);
        place(4, 0, 8, class_2246.field_17350);
        class_1451 cat = game.cat(-1.5, 8.5, false);
        game.tickUntil(cat::method_16086, 100);
        assertTrue(cat.method_24515().method_19771(new class_2338(4, 0, 8), 2.5));
        // With sleepHeat off, that state must end within one tick, so the goal checks the flag
        // while it runs and not only when it starts.
        EnhancedCatsConfig.sleepHeat = false;
        game.tick(1);
        assertFalse(cat.method_16086());
    }

    @Test
    void untamedCatSitsAWhileWhenIdle() {
        calm();
        class_1451 cat = game.cat(5.5, 5.5, false);
        // The start is random, hence the large limit. Once sitting, the cat must get up again
        // within 230 ticks.
        game.tickUntil(cat::method_6172, 50000);
        game.tickUntil(() -> !cat.method_6172(), 230);
    }

    @Test
    void untamedCatNapsWhenIdle() {
        calm();
        class_1451 cat = game.cat(5.5, 5.5, false);
        // Same pattern as sitting, but with a longer wait for the start.
        game.tickUntil(cat::method_16086, 300000);
        game.tickUntil(() -> !cat.method_16086(), 230);
    }

    @Test
    void tamedCatSitsWhileItsOwnerStaysNear() {
        calm();
        class_1451 cat = game.cat(5.5, 0.5, true);
        game.tickUntil(cat::method_6172, 150000);
        // Moving the owner about 25 blocks away must end the sit on the very next tick.
        game.owner.method_5814(0.5, 0, 25);
        game.tick(1);
        assertFalse(cat.method_6172());
    }

    @Test
    void tamedCatNapsWhileItsOwnerStaysNear() {
        calm();
        class_1451 cat = game.cat(5.5, 0.5, true);
        game.tickUntil(cat::method_16086, 300000);
        game.owner.method_5814(0.5, 0, 25);
        game.tick(1);
        assertFalse(cat.method_16086());
    }

    @Test
    void happyCatBatsADroppedItem() {
        calm();
        class_1451 cat = game.cat(-5.5, 5.5, false);
        // The item is dropped 3 blocks east of the cat. After 31 ticks the mood must exceed 104,
        // up from the starting 100, and the item must have moved from its drop point.
        class_1542 item = new class_1542(game.world, -2.5, 0, 5.5, new class_1799(class_1802.field_8429));
        game.world.method_8649(item);
        game.tick(31);
        assertTrue(Fixture.state(cat).cats_overhaul_template_1_20_1$getMoodScore() > 104);
        assertTrue(game.world.sounds.contains(class_3417.field_14741));
        assertTrue(item.method_23317() != -2.5 || item.method_23321() != 5.5);
    }

    @Test
    void catFollowsACreeperAndHissesWhenItIsGone() {
        calm();
        class_1451 cat = game.cat(-5.5, 5.5, false);
        class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
        // The creeper is 7 blocks east of the cat. After 10 ticks the cat must be running the
        // follow goal and be past x = -4, with no hiss recorded yet.
        creeper.method_5814(1.5, 0, 5.5);
        game.world.method_8649(creeper);
        game.tick(10);
        assertTrue(Fixture.running(cat, FollowCreeperGoal.class));
        assertTrue(cat.method_23317() > -4);
        assertEquals(0, Fixture.count(game.world.sounds, class_3417.field_14938));
        // Removing the creeper must stop the goal within one tick and record the sound exactly
        // once.
        creeper.method_31472();
        game.tick(1);
        assertFalse(Fixture.running(cat, FollowCreeperGoal.class));
        assertEquals(1, Fixture.count(game.world.sounds, class_3417.field_14938));
    }

    @Test
    void catScratchesALogWithoutBreakingIt() {
        calm();
        EnhancedCatsConfig.sitWhenIdle = false; // its random start would take the MOVE control now and then
        // Two stacked logs from WoodLogs. The cat must reach the state polled by method_5715
        // within 100 ticks, scratch for 10 more, and leave the lower log in place.
        place(3, 0, 8, class_2246.field_10431);
        place(3, 1, 8, class_2246.field_10431);
        class_1451 cat = game.cat(-2.5, 8.5, false);
        game.tickUntil(cat::method_5715, 100);
        game.tick(10);
        assertTrue(Fixture.state(cat).ec$isAttacking());
        assertTrue(game.world.sounds.contains(class_3417.field_14675));
        assertTrue(game.world.particles.contains(class_2398.field_11227));
        assertTrue(game.world.method_8320(new class_2338(3, 0, 8)).method_27852(class_2246.field_10431));
    }

    @Test
    void tamedCatLiesOnItsOwnersLeg() {
        // No calm() here. The cat spawns 2 blocks from the owner, and after 20 ticks it must be
        // lying down with its mood at 105.3, which is 5.3 above the starting 100.
        class_1451 cat = game.cat(2, 0.5, true);
        game.tick(20);
        assertTrue(cat.method_16086());
        assertEquals(105.3f, Fixture.state(cat).cats_overhaul_template_1_20_1$getMoodScore(), 0.01f);
        assertTrue(game.world.particles.contains(class_2398.field_11201));
    }

    @Test
    void tamedCatStealsFoodFromItsOwnerRunsOffAndEatsIt() {
        calm();
        class_1451 cat = game.cat(4.5, 0.5, true);
        // The cat starts at 6 health and the owner holds a stack of 2. After the eating sound, the
        // owner has 1 left, the cat has 8 health, and the squared distance is over 64, so the cat
        // is more than 8 blocks away.
        cat.method_6033(6);
        game.owner.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8726, 2));
        game.tickUntil(() -> game.world.sounds.contains(class_3417.field_16439), 5000);
        assertEquals(1, game.owner.method_6047().method_7947());
        assertEquals(8, cat.method_6032());
        assertTrue(cat.method_5858(game.owner) > 64);
        // Once the cat is back within 1 block, 30 more ticks must not take a second item.
        game.tickUntil(() -> cat.method_24516(game.owner, 1.0), 500);
        game.tick(30);
        assertEquals(1, game.owner.method_6047().method_7947());
    }

    @Test
    void tamedCatGetsTheZoomies() {
        // Zoomies stays on while the other two random goals are off. After the particle appears,
        // the cat must have left its spawn point within 20 ticks.
        EnhancedCatsConfig.allowLoaf = false;
        EnhancedCatsConfig.makeBiscuits = false;
        class_1451 cat = game.cat(5.5, 5.5, true);
        game.tickUntil(() -> game.world.particles.contains(class_2398.field_11204), 3000);
        game.tick(20);
        assertTrue(cat.method_23317() != 5.5 || cat.method_23321() != 5.5);
    }

    @Test
    void tamedCatSwatsAFlowerPot() {
        place(4, 0, 5, class_2246.field_10495);
        game.cat(0.5, 5.5, true);
        // The pot must go within 100 ticks. The next test uses the same limit to show that nothing
        // happens with the option off.
        game.tickUntil(() -> game.world.method_22347(new class_2338(4, 0, 5)), 100);
        assertTrue(game.world.sounds.contains(class_3417.field_42577));
    }

    @Test
    void goalWithItsOptionOffDoesNotStart() {
        EnhancedCatsConfig.swatFlowerPots = false;
        place(4, 0, 5, class_2246.field_10495);
        class_1451 cat = game.cat(0.5, 5.5, true);
        game.tick(100);
        assertFalse(game.world.method_22347(new class_2338(4, 0, 5)));
    }

    @Test
    void catLoafsForAWhile() {
        class_1451 cat = game.cat(5.5, 5.5, false);
        // The loaf starts at random within 10000 ticks and must end within 400.
        game.tickUntil(Fixture.state(cat)::enhancedCats$getLoafing, 10000);
        game.tickUntil(() -> !Fixture.state(cat).enhancedCats$getLoafing(), 400);
    }

    @Test
    void tamedCatMakesBiscuits() {
        EnhancedCatsConfig.allowLoaf = false;
        EnhancedCatsConfig.allowZoomies = false;
        class_1451 cat = game.cat(5.5, 5.5, true);
        // The sitting flag set by the goal must coincide with the cat's ordinary sit state, and
        // the kneading sound must follow within 20 ticks.
        game.tickUntil(Fixture.state(cat)::ec$Sitting, 10000);
        assertTrue(cat.method_6172());
        game.tick(20);
        assertTrue(game.world.sounds.contains(class_3417.field_14741));
    }

    @Test
    void kittensChaseAndPounceOnEachOther() {
        calm();
        // Two kittens 3 blocks apart. After 41 ticks there must be a sound and a particle, and a
        // squared distance under 9, so they are now closer than 3 blocks.
        class_1451 kitten = game.cat(-5.5, 5.5, false), other = game.cat(-2.5, 5.5, false);
        kitten.method_7217(true);
        other.method_7217(true);
        game.tick(41);
        assertTrue(game.world.sounds.contains(class_3417.field_15051));
        assertTrue(game.world.particles.contains(class_2398.field_11211));
        assertTrue(kitten.method_5858(other) < 9);
        // After the play ends, 200 quiet ticks show that the goal does not restart straight away.
        game.tickUntil(() -> !Fixture.running(kitten, BabyCatsPlayGoal.class), 400);
        game.tick(200);
        assertFalse(Fixture.running(kitten, BabyCatsPlayGoal.class));
    }
}
