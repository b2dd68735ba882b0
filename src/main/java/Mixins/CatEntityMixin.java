/*
 * Extends class_1451 with a mood score, fatness, synced flags, weather and villager reactions, and
 * a set of extra goals. Every call to method_5773 runs onTick first. onTick calls config-gated
 * helpers in a fixed order, and the owner-dependent ones (name dyeing, owner distance, rain, storm
 * and the mood system) run only when method_6181 is true. Mood score, fatness, loafing, sitting,
 * baby, attacking and age live in class_2945 entries that are given defaults in InitDataTracker
 * and reached through method_5841. Timers and behaviour flags are plain fields that the helpers
 * share within and across ticks. WriteOnNBT and ReadFromNBT persist the name, fatness, mood,
 * wander mode and age, InitiateGoals adds the goals, UpdateAnimations replaces method_16085, and
 * switchMode toggles wander mode on method_5992.
 */
package Mixins;

import VelsaVel.BabyCatsPlayGoal;
import VelsaVel.FollowCreeperGoal;
import VelsaVel.SharpenNailsOnLog;
import VelsaVel.SitWhenIdleGoal;
import VelsaVel.SleepNearHeatSourceGoal;
import VelsaVel.SleepWhenIdleGoal;
import VelsaVel.TamedSpecific.CatLoafGoal;
import VelsaVel.TamedSpecific.LayDownOnOwnerLegGoal;
import VelsaVel.TamedSpecific.MakeBiscuitsGoal;
import VelsaVel.TamedSpecific.PlayWithItemsGoal;
import VelsaVel.TamedSpecific.SitWhenIdleTamedGoal;
import VelsaVel.TamedSpecific.SleepWhenIdleTamedGoal;
import VelsaVel.TamedSpecific.SwatFlowerPotsGoal;
import VelsaVel.TamedSpecific.TryToStealFoodGoal;
import VelsaVel.TamedSpecific.ZoomiesGoal;
import VelsaVel.WanderAroundHomeGoal;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1422;
import net.minecraft.class_1429;
import net.minecraft.class_1451;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2752;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixed into class_1451 and declared as a subclass of class_1321 so that inherited members such as
 * method_37908, method_5841 and method_5783 can be called directly; it is abstract because of the
 * shadowed abstract methods below, and it implements CatStatesSync so other code can cast the
 * entity to that interface to reach the state kept here.
 */
@SuppressWarnings("ALL")
@Mixin(class_1451.class)
public abstract class CatEntityMixin extends class_1321 implements CatStatesSync {

    /**
     * Counts GrumpyState calls; every 140 calls it emits a particle burst and restarts from 0.
     */
    @Unique private int GrumpyTick = 0;
    /**
     * Set true only by DepressedState and cleared by the Grumpy, Neutral, Happy and Super happy
     * branches; while true it stops fish hunting and cuts the villager feeding bonus from 6.7 to
     * 0.04.
     */
    @Unique private boolean isDepressed = false;
    /**
     * Counts DepressedState calls in a 100-call cycle and drives the crying particles.
     */
    @Unique private int cryTick = 0;
    @Unique private int soundTick = 0;
    /**
     * True from the moment the mood suffix is added to the name until showMoodStatus takes it off
     * again, so each switch happens once per transition and not on every tick.
     */
    @Unique private boolean moodShowing = false;
    @Unique boolean nameChanging = false;
    /**
     * Advances once per tick in onTick; ManageMood subtracts 30 mood when it reaches MAX_TIMER,
     * and a lucky villager pet resets it to 0, which postpones that decay.
     */
    @Unique private float moodTimer = 0;
    /**
     * Number of onTick calls between two automatic mood drops of 30 points.
     */
    @Unique private static final int MAX_TIMER = 96000;
    /**
     * Coloured tier label built by MoodSystem and reused by showMoodStatus to build and later
     * strip the name suffix.
     */
    @Unique private class_2561 moodText;
    @Unique private int tickCounter = 0;
    /**
     * Pet counter shared by all baby villagers nearby; it advances once per villager per tick, so
     * two villagers in range reach the 80 threshold in 40 ticks.
     */
    @Unique int pettick = 0;
    /**
     * Advances every tick in BabyvillagerAnnoysCat; at 200 a villager may pick the cat up and at
     * 450 puts it down again, after which it restarts from 0.
     */
    @Unique int villagerhappy = 0;
    /**
     * Starts at 200 and rises every tick, so play is allowed for the first 600 ticks; it returns
     * to 0 only on a tick when no baby villager is inside the search box and the value is above
     * 800.
     */
    @Unique int tiredofplaying = 200;
    /**
     * Rolling history of the owner's last 20 positions, oldest first.
     */
    @Unique private final Queue<class_243> ownerPositions = new LinkedList<>();
    /**
     * Set true when method_6172 or method_16086 is true and cleared at the end of onTick unless
     * both are; while true it blocks fish chasing, being picked up, and is forced on by
     * handleOwnerFarAway.
     */
    @Unique boolean notinmoodtoplay = false;
    /**
     * True while a baby villager holds the cat; it blocks cod handouts and feeding and makes
     * gothurt possible.
     */
    @Unique boolean gotpickedup = false;
    /**
     * Recomputed every tick as "health below max while picked up"; when true the cat flees from
     * each nearby baby villager.
     */
    @Unique boolean gothurt = false;
    @Unique boolean isbusyplaying = false;
    @Unique boolean isbusyhunting = false;
    @Unique int hurttick = 0;
    /**
     * One-tick delay flag: onTick calls method_5848 again on the next tick and then clears it, so
     * a drop-off is repeated once.
     */
    @Unique boolean endplaytime = false;
    /**
     * Ticks spent by the cat within 3.0 of a villager carrying the item; feeding happens when it
     * equals exactly 120.
     */
    @Unique int codtick = 0;
    /**
     * Set once a villager has fed the cat while method_6181 was false; it is required before a
     * villager may pick the cat up.
     */
    @Unique boolean likedvillager = false;
    /**
     * True while a baby villager is holding the item for the cat; it switches the cat from playing
     * to following and begging.
     */
    @Unique boolean hascod = false;
    /**
     * Begging sound timer; advanced by feedfishtocat every call and by getfish while the cat begs,
     * so the 120 threshold can be reached faster than 120 ticks.
     */
    @Unique int begforfood = 0;
    /**
     * Advances on 40 percent of villager checks in getfish; a handout happens when it equals 120,
     * so with one villager that takes about 300 ticks on average.
     */
    @Unique int coddelay = 0;
    @Unique int saturationtick = 0;
    @Unique boolean isfull = false;
    @Unique int particleTick = 0;
    /**
     * True when the owner exists and method_24516(cat, 20.0) is false; set in handleOwnerFarAway.
     */
    @Unique boolean wanderaround = false;
    /**
     * True when the block at the cat is exposed (method_8311) and method_8419 or method_8546
     * holds; recomputed each tick and also cleared by the WaitTick timeout.
     */
    @Unique boolean isRainedOn = false;
    /**
     * Storm sound timer; fires every 80 ticks while the storm reaction runs.
     */
    @Unique int StormParticleAndSoundTick = 0;
    /**
     * Shared by RainyDay and GrumpyState, which both advance it; only GrumpyState reads and resets
     * it, at 120.
     */
    @Unique int hissTick = 0;
    /**
     * Only ever true when method_6181 is false and weather is active with the cat exposed; read by
     * RainyDayUntamed.
     */
    @Unique boolean IsBelowRain= false;
    /**
     * Counts weather ticks spent under cover without ever being reset elsewhere; every 120 such
     * ticks it clears isRainedOn once and restarts.
     */
    @Unique int WaitTick = 0;
    /**
     * Name without the mood suffix, used to rebuild and restore the displayed name and saved under
     * "OriginalName".
     */
    @Unique private class_2561 originalName;
    /**
     * True while the suffixed name is shown; while false ManageMood refreshes originalName from
     * method_5477 every tick.
     */
    @Unique private boolean SavedName = false;
    @Unique private int HappyTick = 0;
    @Unique private int SuperHappyTick = 0;
    @Unique private boolean Purring = false;
    @Unique private boolean Sitting = false;
    /**
     * Wander mode toggled by switchMode and saved as "CanW"; while on, handleOwnerFarAway leaves
     * the cat alone.
     */
    @Unique public boolean isWanderaround = false;
    /**
     * Copied from method_5618 every tick and saved as "timeToGrow".
     */
    @Unique public int age = 0;
    /**
     * Counter for the purr sound in UpdateAnimations; reset to 0 only when the sound plays.
     */
    @Unique public int purrTick = 0;
    @Unique private float moodScore = 100.0f;

    /**
     * Keys for values kept in the class_2945 store from method_5841, so they belong to the entity
     * and not to this object's fields; each gets a default in InitDataTracker, and the getters and
     * setters at the end of the class read and write them.
     */
    @Unique private static final class_2940<Boolean> LOAFING = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13323);
    @Unique private static final class_2940<Integer> AGE = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13327);
    @Unique private static final class_2940<Float> FATNESS = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13320);
    @Unique private static final class_2940<Boolean> SITTING = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13323);
    @Unique private static final class_2940<Boolean> BABY = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13323);
    @Unique private static final class_2940<Float> MOODSCORE = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13320);
    @Unique private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(CatEntityMixin.class, class_2943.field_13323);

    /**
     * Only there so the class compiles as a subclass of class_1321; it forwards both arguments
     * unchanged.
     */
    protected CatEntityMixin(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Shadowed members bind to the target class's own methods of the same name so they can be
     * called here; method_16086 and method_16093 feed the purr check in UpdateAnimations.
     */
    @Shadow protected abstract void method_5959();
    @Shadow public abstract class_1269 method_5992(class_1657 player, class_1268 hand);
    @Shadow public abstract class_1767 method_16096();
    @Shadow public abstract boolean method_6474(class_1429 other);
    @Shadow public abstract boolean method_5974(double distanceSquared);
    @Shadow public abstract boolean method_16086();
    @Shadow abstract boolean method_16093();

    /**
     * CatStatesSync accessors over the plain fields; other code reaches them by casting the entity
     * to the interface, as the helpers below also do.
     */
    @SuppressWarnings("unused")
    public boolean cats_overhaul_template_1_20_1$isMoodShowing() {
        return moodShowing;
    }

    public void cats_overhaul_template_1_20_1$setMoodShowing(boolean showing) {
        this.moodShowing = showing;
    }

    public class_2561 cats_overhaul_template_1_20_1$getOriginalName() {
        return originalName;
    }

    public void cats_overhaul_template_1_20_1$setOriginalName(class_2561 originalName) {
        this.originalName = originalName;
    }

    public class_2561 cats_overhaul_template_1_20_1$getMoodText() {
        return moodText;
    }

    public void cats_overhaul_template_1_20_1$setMoodText(class_2561 moodText) {
        this.moodText = moodText;
    }

    public boolean cats_overhaul_template_1_20_1$canChangeName() {
        return this.nameChanging;
    }

    public int cats_overhaul_template_1_20_1$getSoundTick() {
        return this.soundTick;
    }
    public void cats_overhaul_template_1_20_1$setSoundTick(int Sound) {
        this.hissTick = Sound;
    }

    public int cats_overhaul_template_1_20_1$getCryTick() {
        return this.cryTick;
    }

    public void cats_overhaul_template_1_20_1$setCryTick(int cry) {
        this.cryTick = cry;
    }

    public boolean enhancedCats$getPurring() {
        return this.Purring;
    }

    public void enhancedCats$SetPurring(boolean purring) {
        this.Purring = purring;
    }
    public void enhancedCats$SetSitting(boolean sitting) {
        this.Sitting = sitting;
    }

    public boolean enhancedCats$GetSitting() {
        return this.Sitting;
    }

    public void enhancedCats$setWanderAround(boolean isWanderaround) {
        this.isWanderaround = isWanderaround;
    }

    public boolean enhancedCats$getWanderAround() {
        return this.isWanderaround;
    }

    /**
     * Runs at the head of method_5773 on every call, before the target's own body. The steps share
     * fields, so order matters: some helpers read flags that later steps in the same tick
     * overwrite and therefore see the previous tick's value.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo info) {
        class_1451 cat = (class_1451) (Object) this;

        // Advanced for every cat, but only acted on in ManageMood, which runs only when
        // method_6181 is true and the mood system is enabled.
        moodTimer++;

        if(EnhancedCatsConfig.INSTANCE.villagerAnnoy) {
            BabyvillagerAnnoysCat(cat);
        }
        IsSitting(cat);

        if(EnhancedCatsConfig.INSTANCE.purrEffect) {
            IsPurring(cat);
        }
        // Runs before the fatness update so the state fix applies on the same tick.
        FixCatState(cat);
        // CalculateFatness reads the stored value and returns it nudged by a tiny step, so writing
        // it back each tick accumulates the change; with fatnessSys off it returns 1.0, which
        // resets the value every tick.
        this.method_5841().method_12778(FATNESS, CalculateFatness());
        ec$setBaby(cat.method_6109());
        if(EnhancedCatsConfig.INSTANCE.fatnessEffect) {
            ApplyFatCatStatus(cat);
        }
        // The age is copied every tick, but it is only written to the store when method_8608 is
        // false.
        this.age = cat.method_5618();
        if (!cat.method_37908().method_8608()) {
            this.method_5841().method_12778(AGE, this.age);
        }
        if (cat.method_6181()) {
            // Restyles the name every tick so the colour follows method_16096 whenever it changes.
            dyeName(cat,cat.method_16096());
            cat.method_5880(EnhancedCatsConfig.INSTANCE.forceName);
            // Reads isRainedOn before it is recomputed below, so it sees the previous tick's
            // value, including a clear made by the WaitTick timeout.
            handleOwnerFarAway(cat);
            if (EnhancedCatsConfig.INSTANCE.afraidOfRain) {
                RainyDay(cat);
            }
            if (EnhancedCatsConfig.INSTANCE.afraidOfStorm) {
                IsAfraidOfStorm(cat);
            }
            // MoodSystem runs before the injury penalty and before ManageMood's clamp, so a score
            // briefly pushed past 200 or below 0 is shown for one tick before it is clamped.
            if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                MoodSystem(cat);
                if (EnhancedCatsConfig.INSTANCE.hurtPenalty) {
                    IsInjured(cat);
                }
                ManageMood(cat);
            }
        }
        // Recomputed after the owner-dependent helpers; RainyDayUntamed just below is the only
        // caller this tick that sees the new value.
        isRainedOn = cat.method_37908().method_8311(cat.method_24515()) && (cat.method_37908().method_8419() || cat.method_37908().method_8546());

        // IsBelowRain is assigned after RainyDayUntamed runs, so that call reads last tick's
        // value.
        if ((cat.method_37908().method_8546() || cat.method_37908().method_8419()) && !cat.method_6181()) {
            if (EnhancedCatsConfig.INSTANCE.afraidOfRain) {
                RainyDayUntamed(cat);
            }
            this.IsBelowRain = cat.method_37908().method_8311(cat.method_24515());
        } else {
            this.IsBelowRain = false;
        }
        // Counts ticks of active weather spent under cover; at 120 such ticks isRainedOn is
        // cleared once, and the helpers above see that cleared value on the next tick before it is
        // recomputed.
        if (!cat.method_37908().method_8311(cat.method_24515()) && (cat.method_37908().method_8419() || cat.method_37908().method_8546())) {
            this.WaitTick++;
        }
        if(WaitTick >= 120) {
            isRainedOn = false;
            WaitTick = 0;
        }
        tickCounter++;
        if(tickCounter == 500) {
            tickCounter = 0;
            cat.method_6181();
        }
        // Together with the matching check below this sets the flag whenever method_6172 or
        // method_16086 is true, whatever method_6181 returns.
        if((cat.method_6172() || cat.method_16086()) && !cat.method_6181()) {
            notinmoodtoplay = true;
        }
        if(isfull) {
            saturationtick++;
        }
        if(saturationtick >= 380) {
            isfull = false;
        }
        if (cat.method_6032() == cat.method_6063()) {
            gothurt = false;
        }
        if ((cat.method_6172() || cat.method_16086()) && cat.method_6181()) {
            notinmoodtoplay = true;
        }
        if(endplaytime) {
            cat.method_5848();
            endplaytime = false;
        }
        // Overwrites any earlier assignment this tick: the flag is true only while health is below
        // max and a villager has picked the cat up.
        gothurt = cat.method_6063() > cat.method_6032() && gotpickedup;

        // The owner is cast before the null check inside Trackownerpos, so a missing owner simply
        // records nothing.
        if(cat.method_6181()) {
            Trackownerpos((class_1657) cat.method_35057());
        }
        // This runs unless both method_16086 and method_6172 are true; cathuntsfish therefore
        // still sees the flag set above, and it is cleared only afterwards.
        if (!cat.method_16086() || !cat.method_6172()) {
            if (EnhancedCatsConfig.INSTANCE.huntFish) {
                cathuntsfish(cat);
            }
            notinmoodtoplay = false;
        }
    }
    /**
     * Uses two owner distance thresholds: method_24516 with 20.0 sets wanderaround, and with 40.0
     * it decides whether the cat settles. When the owner is far by the 40.0 test, the cat is not
     * rained on and wander mode is off, it calls method_6179(false) and method_16088(true) and
     * marks the cat as not in the mood to play. A null owner makes both tests false.
     */
    @Unique
    public void handleOwnerFarAway(class_1451 cat) {
        class_1657 owner = (class_1657) cat.method_35057();
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        boolean sleepnearby = owner != null && !owner.method_24516(cat, 40.0);

        this.wanderaround = owner != null && !owner.method_24516(cat, 20.0);
        if (sleepnearby && !isRainedOn && !moodAccessor.enhancedCats$getWanderAround()) {
            cat.method_6179(false);
            cat.method_16088(true);
            notinmoodtoplay = true;
        }
    }
    /**
     * Keeps a first-in first-out window of at most 20 positions: when full, the oldest is removed
     * before the new one is added, so after 25 recorded ticks it holds ticks 6 through 25.
     */
    @Unique
    private void Trackownerpos(class_1657 owner) {
        if (owner == null) {
            return;
        }
        class_243 currentPosition = owner.method_19538();

        if (this.ownerPositions.size() >= 20) {
            this.ownerPositions.poll();
        }
        this.ownerPositions.add(currentPosition);
    }

    /**
     * Handles play with baby villagers (class_1646 filtered by method_6109) within ten blocks on
     * each axis. Both counters advance before the method_8608 early return, so they grow on either
     * side. With villagerFeed on, feeding and handouts run first, so a handout made this tick
     * already blocks play through hascod.
     */
    @Unique
    private void BabyvillagerAnnoysCat(class_1451 cat) {
        this.tiredofplaying++;
        this.villagerhappy++;
        if (this.method_37908().method_8608()) {
            return;
        }
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        class_238 box = new class_238(cat.method_19538().method_1031(-10, -10, -10), cat.method_19538().method_1031(10, 10, 10));
        List<class_1646> villagers = cat.method_37908().method_8390(class_1646.class, box, class_1296::method_6109);

        if (EnhancedCatsConfig.INSTANCE.villagerFeed) {
            feedfishtocat(cat, villagers);
            getfish(cat,villagers);
        }
        // The loop body runs once per villager per tick, so every shared counter below advances
        // once for each villager in range.
        if (!villagers.isEmpty()) {
            for (class_1646 villagerEntities : villagers) {
            // Flee target is ten blocks straight away from this villager, requested at speed 1.4,
            // and method_5848 is called so the cat is let go; a sound plays every 60 such
            // iterations.
            if(gothurt) {
                class_243 awayDirection = cat.method_19538().method_1020(villagerEntities.method_19538()).method_1029().method_1021(10);
                class_243 targetPos = cat.method_19538().method_1019(awayDirection);
                cat.method_5942().method_6337(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, 1.4);
                cat.method_5848();
                this.hurttick++;
                if(this.hurttick == 60) {
                    cat.method_5783(class_3417.field_14938,1.0f,1.0f);
                    this.hurttick = 0;
                }
            }
            // Play continues only while the cat is not tired (tiredofplaying under 800), no
            // handout is pending and it is not chasing fish.
            if(this.tiredofplaying < 800 && !this.hascod && !this.isbusyhunting) {
                villagerEntities.method_5942().method_6335(cat, 0.5);
                villagerEntities.method_5951(cat, 0, 0);
                cat.method_5951(villagerEntities, 0, 0);
                isbusyplaying = true;
                this.pettick++;
                // A pet happens every 80 counts when method_5858 to the villager is under 5.0; one
                // in five pets also plays a sound, adds 2.7 mood and resets moodTimer, which
                // delays the periodic 30-point drop.
                if (this.pettick >= 80 && cat.method_5858(villagerEntities) < 5.0) {
                    this.pettick = 0;
                    class_3218 world = (class_3218) cat.method_37908();
                    world.method_14199(class_2398.field_11211, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 1, 0.3, 0.3, -0.3, 0.1);
                    cat.method_5783(class_3417.field_14741, 1.0f, 1.0f);
                    villagerEntities.method_5783(class_3417.field_19152, 1.0f, 1.5f);
                    isbusyplaying = true;
                    if (Math.random() < 0.2) {
                        cat.method_5783(class_3417.field_14589, 1.0f, 1.0f);
                        if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                            moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 2.7f);
                        }
                        moodTimer = 0;
                    }
                }
                // Pick-up needs at least 200 ticks of villagerhappy, a prior feeding
                // (likedvillager), method_6181 false and the cat neither hunting nor out of the
                // mood; method_5804 attaches the cat to the villager.
                if (this.villagerhappy >= 200 && !this.gotpickedup && cat.method_5858(villagerEntities) < 5.0 && !cat.method_6181() && !notinmoodtoplay && this.likedvillager && !this.isbusyhunting) {
                    // The baby villager picks the cat up
                    cat.method_5804(villagerEntities);
                    class_3218 world = (class_3218) cat.method_37908();
                    world.method_14199(class_2398.field_11201, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 3, 0.3, 0.3, -0.3, 0.1);
                    world.method_14199(class_2398.field_28479, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 2, 0.3, 0.3, -0.3, 0.1);
                    class_3218 villagerWorld = (class_3218) villagerEntities.method_37908();
                    villagerWorld.method_14199(class_2398.field_11201, villagerEntities.method_23317(), villagerEntities.method_23318() + 0.5, villagerEntities.method_23321(), 5, 0.3, 0.3, 0.3, 0.3);
                    this.gotpickedup = true;
                }
                // At 450 the cat is let go through method_5848 now and again on the next tick via
                // endplaytime, and villagerhappy restarts from 0 so the 200/450 cycle can repeat.
                if (this.villagerhappy >= 450 && !cat.method_6181() && this.gotpickedup) {
                        this.endplaytime = true;
                        cat.method_5848();
                        this.gotpickedup = false;
                        if (cat.method_37908().method_8608()) {
                            for (class_1657 player : cat.method_37908().method_18456()) {
                                if (player instanceof class_3222 serverPlayer) {
                                    serverPlayer.field_13987.method_14364(new class_2752(cat));
                                }
                            }
                        }
                    villagerEntities.method_5783(class_3417.field_19152, 1.0f, 1.5f);
                    this.villagerhappy = 0;
                    }
                } else{
                    this.isbusyplaying = false;
                }
            }
        } else {
            // Only reached on ticks with no baby villager in range; the tiredness counter then
            // resets, so play resumes when villagers come back.
            if(this.tiredofplaying > 800) {
                this.endplaytime = true;
                cat.method_5848();
                this.tiredofplaying = 0;
                this.isbusyplaying = false;
            }
        }
    }
    /**
     * Gives a baby villager the item (class_1802.field_8429) and makes the cat follow and beg.
     * Each villager check has a 40 percent chance to advance coddelay, and at exactly 120 the item
     * is added to the villager's method_35199 inventory and put in its method_6122 main-hand slot.
     * While hascod is set, the cat paths to a villager more than 1.0 away at speed 1.0, or stops
     * when closer than 1.0, with a begging sound each time begforfood reaches 120.
     */
    @Unique private void getfish(class_1451 cat, List<class_1646> villagerEntities) {
        for(class_1646 villager : villagerEntities) {
            if (Math.random() < 0.4 && !this.hascod && !this.gotpickedup) {
                this.coddelay++;
                if(this.coddelay == 120) {
                    this.coddelay = 0;
                    villager.method_35199().method_5491(new class_1799(class_1802.field_8429,1));
                    final class_1799 codstack = new class_1799(class_1802.field_8429);
                    villager.method_6122(class_1268.field_5808, codstack);
                    this.hascod = true;
                }
            }
            if(cat.method_5858(villager) > 1.0 && !gotpickedup && !gothurt && hascod && !cat.method_6181() && !this.isbusyhunting) {
                cat.method_5942().method_6335(villager,1.0);
                cat.method_5951(villager, 0, 0);
                isbusyplaying = true;
                begforfood++;
                if(begforfood >= 120) {
                    cat.method_5783(class_3417.field_16438,1.0f,1.0f);
                    begforfood = 0;
                }
                if(hascod) {
                    cat.method_5951(villager, 0, 0);
                }
            } else if(cat.method_5858(villager) < 1.0 && !gotpickedup && !gothurt && hascod && !cat.method_6181()) {
                cat.method_5942().method_6340();
                begforfood++;
                if(begforfood >= 120) {
                    cat.method_5783(class_3417.field_16438,1.0f,1.0f);
                    begforfood = 0;
                }
            } else {
                // Any villager that matches neither branch clears isbusyplaying, so with several
                // villagers the last one checked decides the flag.
                isbusyplaying = false;
            }
        }
    }


    /**
     * Lets a baby villager holding the item feed the cat. For each villager whose inventory has
     * the item and that is within 3.0 by method_5858, codtick advances. At exactly 120 one item is
     * removed, the cat gets method_6025(2.0F), particles and sounds play, mood rises by 6.7 (or
     * 0.04 while depressed), the hand slot is emptied and hascod is cleared. A feeding while
     * method_6181 is false also sets likedvillager, which unlocks pick-ups.
     */
    @Unique private void feedfishtocat(class_1451 cat, List<class_1646> villagerEntities) {
        this.begforfood++;
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        for (class_1646 villager : villagerEntities) {
            if (villager.method_35199().method_18861(class_1802.field_8429) > 0) {
                double distance = villager.method_5858(cat);
                if (distance < 3.0 && !gotpickedup) {
                    this.codtick++;
                    if(this.codtick == 120 && !this.isbusyhunting) {
                        villager.method_35199().method_20631(class_1802.field_8429, 1);
                        cat.method_6025(2.0F);
                        class_3218 world = (class_3218) cat.method_37908();
                        world.method_14199(class_2398.field_11201, cat.method_23317(), cat.method_23318() + 1, cat.method_23321(), 4, 0.3, 0.3, 0.3, 0.3);
                        cat.method_5783(class_3417.field_16439, 1.0f, 1.0f);
                        villager.method_5783(class_3417.field_19152, 1.0f, 1.5f);
                        if (this.isDepressed && EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                            moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 0.04f);
                        } else if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                            moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 6.7f);
                        }
                        villager.method_6122(class_1268.field_5808, class_1799.field_8037);
                        this.codtick = 0;
                        this.hascod = false;
                        if (!cat.method_6181()) {
                            likedvillager = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Chases class_1422 entities within ten blocks whose block and the block below hold no fluid
     * in class_3486.field_15517. The cat paths at speed 1.5 only when farther than 1.5 and not out
     * of the mood, rained on or depressed. Within 1.5 it stops, looks with method_5702 and calls
     * method_6121, but only in a class_3218 world. Each matching fish ends with isbusyhunting
     * cleared.
     */
    @Unique private void cathuntsfish(class_1451 cat) {
            class_238 box = new class_238(cat.method_19538().method_1031(-10, -10, -10), cat.method_19538().method_1031(10, 10, 10));
            List<class_1422> fish = cat.method_37908().method_8390(class_1422.class, box, fishEntity -> true);
            for (class_1422 fishEntity : fish) {
                class_2338 fishPos = fishEntity.method_24515();
                class_2338 fishPosBelow = fishPos.method_10074();
                class_2680 blockState = cat.method_37908().method_8320(fishPos);
                class_2680 blockStateBelow = cat.method_37908().method_8320(fishPosBelow);
                // Only fish that are out of the water get hunted
                if (!blockState.method_26227().method_15767(class_3486.field_15517) && (!blockStateBelow.method_26227().method_15767(class_3486.field_15517) || notinmoodtoplay)) {
                    if (!this.notinmoodtoplay && !this.IsBelowRain && !this.isDepressed && cat.method_5858(fishEntity) > 1.5) {
                        cat.method_5942().method_6335(fishEntity, 1.5);
                        cat.method_5951(fishEntity, 0, 0);
                        isbusyhunting = true;
                    } else {
                        isbusyhunting = false;
                    }
                    if (!this.notinmoodtoplay && cat.method_5858(fishEntity) < 1.5){
                        cat.method_5942().method_6340();
                        cat.method_5702(class_2183.class_2184.field_9851, fishEntity.method_19538());
                        if (cat.method_37908() instanceof class_3218) {
                            cat.method_6121(fishEntity);
                        }
                    }
                    isbusyhunting = false;
                }
            }
    }
    /**
     * Rain reaction, run only when method_8608 is false. It acts only under method_8419 with the
     * cat exposed and not under method_8546, so storms are left to IsAfraidOfStorm. With an owner
     * it paths toward them at 1.3 and, while isRainedOn is true, drains 0.2 mood per tick, so 100
     * exposed ticks cost 20 points. Without an owner it falls back to RainyDayUntamed.
     */
    @Unique private void RainyDay(class_1451 cat) {
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        if (this.method_37908().method_8608()) {
            return;
        }
        class_3218 world = (class_3218) cat.method_37908();
        if ((cat.method_37908().method_8419() && cat.method_37908().method_8311(cat.method_24515())) && !cat.method_37908().method_8546()) {
            hissTick++;
            class_1657 owner = (class_1657) cat.method_35057();
            if (owner != null) {
                cat.method_5942().method_6335(owner, 1.3);
                if (isRainedOn) {
                    world.method_14199(class_2398.field_11232, cat.method_23317(), cat.method_23318(), cat.method_23321(), 1, 0.3, 1, 0, 0.1);
                    if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                        moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() - 0.2f);
                    }
                }
            } else if (EnhancedCatsConfig.INSTANCE.afraidOfRain) {
                RainyDayUntamed(cat);
            }
            if (particleTick <= 120) {
                world.method_14199(class_2398.field_11232, cat.method_23317(), cat.method_23318(), cat.method_23321(), 4, 0.3, 0.3, 0.3, 0.3);
            }
        }
    }
    /**
     * Storm reaction, run only when method_8608 is false and only during method_8546 with an owner
     * for which method_24516(cat, 15.0) holds. Every 80 ticks it plays a sound and takes 1.8 mood;
     * for method_6109 cats an extra sound at pitch 1.5 plays first. It also looks for a hiding
     * spot every tick and, if one is found, issues a second navigation request to it after the one
     * toward the owner.
     */
    @Unique private void IsAfraidOfStorm(class_1451 cat) {
            CatStatesSync moodAccessor = (CatStatesSync) cat;
            class_1657 owner = (class_1657) cat.method_35057();
            if (this.method_37908().method_8608()) {
                return;
            }
            if (cat.method_37908().method_8546() && owner != null && owner.method_24516(cat,15.0)) {
                cat.method_5942().method_6335(owner, 1.5);
                StormParticleAndSoundTick++;
                if (StormParticleAndSoundTick >= 80) {
                    if (cat.method_6109()) {
                        cat.method_5783(class_3417.field_16438, 1f, 1.5f);
                        StormParticleAndSoundTick = 0;
                    }
                    cat.method_5783(class_3417.field_16438, 1.0f, 1.0f);
                    StormParticleAndSoundTick = 0;
                    if (EnhancedCatsConfig.INSTANCE.enableMoodSystem) {
                        moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() - 1.8f);
                    }
                }
                class_2338 HidingSpot = FindHidingspot(cat);
                if (HidingSpot != null) {
                    cat.method_5942().method_6337(HidingSpot.method_10263(), HidingSpot.method_10264(), HidingSpot.method_10260(), 1.4);
                    if (isRainedOn) {
                        class_3218 world = (class_3218) cat.method_37908();
                        world.method_14199(class_2398.field_11232, cat.method_23317(), cat.method_23318(), cat.method_23321(), 1, 0.3, 1, 0, 0.1);
                    }
                }
            }
     }
    /**
     * Scans a 21 by 21 by 5 box (2205 positions) in x, then z, then y order and returns the first
     * match, so the result favours the lowest x offset and not the nearest spot: a spot at (-10,
     * 0, -10) wins over one at (1, 0, 0). It returns null when none match.
     */
    @Unique
    public class_2338 FindHidingspot(class_1451 cat) {
        class_2338 CatPos = cat.method_24515();
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                for (int y = -2; y <= 2; y++) {
                    class_2338 pos = CatPos.method_10069(x, y, z);
                    if (IsSafeHidingSpot(cat, pos)) {
                        return pos;
                    }
                }
            }
        }
      return null;
    }
    /**
     * A position qualifies when method_26212 is true for the block above it and method_22347 is
     * true at the position itself.
     */
    @Unique
    private boolean IsSafeHidingSpot(class_1451 cat, class_2338 pos) {
            return cat.method_37908().method_8320(pos.method_10084()).method_26212(cat.method_37908(), pos.method_10084()) &&
                   cat.method_37908().method_22347(pos);
        }
    /**
     * Fetches the shelter before the method_8608 check, so the 2205-position scan runs on both
     * sides. It moves the cat only when IsBelowRain is set, and that flag is only ever true when
     * method_6181 is false.
     */
    @Unique private void RainyDayUntamed(class_1451 cat) {
            if (cat.method_37908().method_8419() && cat.method_37908().method_8311(cat.method_24515())) {
                class_2338 shelterPos = findShelter(cat);
                if (this.method_37908().method_8608()) {
                    return;
                }
                if (shelterPos != null && this.IsBelowRain) {
                    cat.method_5942().method_6337(shelterPos.method_10263(), shelterPos.method_10264(), shelterPos.method_10260(), 1.2);
                    if (isRainedOn) {
                        class_3218 world = (class_3218) cat.method_37908();
                        world.method_14199(class_2398.field_11232, cat.method_23317(), cat.method_23318(), cat.method_23321(), 1, 0.3, 1, 0, 0.1);
                    }
                }
            }
    }

    /**
     * Same scan order and size as FindHidingspot; it returns the first position where method_8311
     * is false and method_26215 is true, or null.
     */
    @Unique private class_2338 findShelter(class_1451 cat) {
        class_2338 catPos = cat.method_24515();
        class_1937 world = cat.method_37908();
        int searchRadius = 10;
        for (int dx = -searchRadius; dx <= searchRadius; dx++) {
            for (int dz = -searchRadius; dz <= searchRadius; dz++) {
                for (int dy = -2; dy <= 2; dy++) {
                    class_2338 checkPos = catPos.method_10069(dx, dy, dz);
                    if (!world.method_8311(checkPos) && world.method_8320(checkPos).method_26215()) {
                        return checkPos;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Rebuilds the name from a copy of method_5477 every tick, either coloured with method_16096's
     * value or styled with class_124.field_1068 when dyeName is off; nothing happens when
     * method_5477 is null.
     */
    @Unique private void dyeName(class_1451 cat, class_1767 color) {
        if (cat.method_5477() != null) {
            if (EnhancedCatsConfig.INSTANCE.dyeName) {
                cat.method_5665(cat.method_5477().method_27661()
                        .method_10862(class_2583.field_24360.method_36139(color.method_16357())));
            }else {
                 cat.method_5665(cat.method_5477().method_27661()
                        .method_27692(class_124.field_1068));
            }
        }
    }

    /**
     * Picks a tier from the stored score and runs that tier's state method every tick. The ranges
     * are below 1 Depressed, 1 to under 100 Grumpy, 100 to 101 inclusive Neutral, above 101 to
     * under 200 Happy, and 200 or more Super happy. For example 100.5 is Neutral and 150 is Happy.
     * Only NaN reaches Unknown. The label is stored for showMoodStatus.
     */
    @Unique
    public void MoodSystem(class_1451 cat) {
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        final class_2561 mood;
        if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 1) {
            mood = class_2561.method_43470("(Depressed)").method_27692(class_124.field_1061);
            DepressedState(cat);
        } else if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() >= 1 && moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 100) {
            mood = class_2561.method_43470("(Grumpy)").method_27692(class_124.field_1054);
            GrumpyState(cat);
        } else if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() >= 100 && 101 >= moodAccessor.cats_overhaul_template_1_20_1$getMoodScore()) {
            mood = class_2561.method_43470("(Neutral)").method_27692(class_124.field_1068);
            isDepressed = false;
        } else if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() >= 101 && moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 200) {
            mood = class_2561.method_43470("(Happy)").method_27692(class_124.field_1060);
            HappyState(cat);
        } else if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() >= 200) {
            mood = class_2561.method_43470("(Super happy)").method_27692(class_124.field_1076);
            SuperHappyState(cat);
        } else {
            mood = class_2561.method_30163("(Unknown)");
        }
        moodAccessor.cats_overhaul_template_1_20_1$setMoodText(mood);

        if(EnhancedCatsConfig.INSTANCE.shouldShowMood) {
            showMoodStatus(cat);
        }
    }
    /**
     * Shows "Name (Tier) (xx.x%)" when method_43259(owner, 2.0, 2.0) holds, and takes the suffix
     * off again when it does not. The score is rounded to one decimal HALF_UP, so 73.25 becomes
     * 73.3. The name is only rewritten on a change of moodShowing, never while it stays the same.
     */
    @Unique
    public void showMoodStatus(class_1451 cat) {
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        BigDecimal bigDecimal = BigDecimal.valueOf(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore()).setScale(1, RoundingMode.HALF_UP);
        double RoundedMood = bigDecimal.doubleValue();
        class_1767 color = cat.method_16096();
        class_2561 originalName = moodAccessor.cats_overhaul_template_1_20_1$getOriginalName();

        // Captures the original name lazily the first time it is needed, using an empty text when
        // method_5797 is null.
        if (originalName == null) {
            originalName = cat.method_5797() == null ? class_2561.method_30163("") : cat.method_5797();
            moodAccessor.cats_overhaul_template_1_20_1$setOriginalName(originalName);
        }

        String nameStr = originalName.getString();
        class_2561 ColorName = class_2561.method_43470(nameStr)
                .method_10862(class_2583.field_24360.method_36139(color.method_16357()));

        String ClrPercentage = String.valueOf(RoundedMood);

        class_2561 ClrPercentageText;
        // Colours the percentage with the same tiers as MoodSystem, except that here 101 is tested
        // as the upper end of the neutral range, which also keeps it neutral.
        if (cats_overhaul_template_1_20_1$getMoodScore() < 1) {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
        } else if (cats_overhaul_template_1_20_1$getMoodScore() >= 1 && cats_overhaul_template_1_20_1$getMoodScore() < 100) {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1054));
        } else if (cats_overhaul_template_1_20_1$getMoodScore() >= 100 && cats_overhaul_template_1_20_1$getMoodScore() <= 101) {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1068));
        } else if (cats_overhaul_template_1_20_1$getMoodScore() >= 101 && cats_overhaul_template_1_20_1$getMoodScore() < 200) {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1060));
        } else if (cats_overhaul_template_1_20_1$getMoodScore() >= 200) {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1076));
        } else {
            ClrPercentageText = class_2561.method_43470(ClrPercentage)
                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1080));
        }

        if (cat.method_6181()) {
            class_1297 ownerEntity = cat.method_35057();
            // Returns with no change if the owner entity is not a class_1657.
            if (!(ownerEntity instanceof class_1657)) return;

            if (cat.method_43259(ownerEntity, 2.0, 2.0)) {
                if (!moodAccessor.cats_overhaul_template_1_20_1$isMoodShowing()) {
                    moodAccessor.cats_overhaul_template_1_20_1$setMoodShowing(true);
                    if (moodAccessor.cats_overhaul_template_1_20_1$getOriginalName() == null) {
                        moodAccessor.cats_overhaul_template_1_20_1$setOriginalName(cat.method_5797() == null ?
                                class_2561.method_30163("") : cat.method_5797());
                    }

                    cat.method_5665(ColorName.method_27661()
                            .method_27693(" ")
                            .method_10852(moodAccessor.cats_overhaul_template_1_20_1$getMoodText())
                            .method_27693(" (")
                            .method_10852(ClrPercentageText)
                            .method_27693("%)"));
                    cat.method_5880(true);
                    SavedName = true;
                }
            } else {
                if (moodAccessor.cats_overhaul_template_1_20_1$isMoodShowing()) {
                    moodAccessor.cats_overhaul_template_1_20_1$setMoodShowing(false);
                    cat.method_5665(ColorName);

                    class_2561 currentName = cat.method_5797();
                    if (currentName != null) {
                        String currentNameStr = currentName.getString();
                        String moodText = moodAccessor.cats_overhaul_template_1_20_1$getMoodText().getString();

                        // Strip the " (Mood) (xx.x%)" suffix from the displayed name
                        String cleanedName = currentNameStr.replaceAll(
                                " " + Pattern.quote(moodText) + " \\(\\d+(\\.\\d+)?%\\)",
                                ""
                        );
                        cat.method_5665(class_2561.method_43470(cleanedName)
                                .method_10862(class_2583.field_24360.method_36139(color.method_16357())));
                    } else {
                        cat.method_5665(ColorName);
                    }
                    // Keeps the original name and lowers SavedName, so ManageMood starts
                    // refreshing it again from method_5477.
                    moodAccessor.cats_overhaul_template_1_20_1$setOriginalName(originalName);
                    SavedName = false;
                }
            }
        }
    }
    /**
     * Refreshes the original name while the suffix is hidden, applies the 30-point drop each time
     * moodTimer reaches 96000 (150 becomes 120), then holds the score between 0 and 200.
     */
    @Unique
    public void ManageMood(class_1451 cat) {
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        if (cat.method_6181() && !SavedName) {
            moodAccessor.cats_overhaul_template_1_20_1$setOriginalName(cat.method_5477());
        }
        if (moodTimer >= MAX_TIMER) {
            cats_overhaul_template_1_20_1$setMoodScore(cats_overhaul_template_1_20_1$getMoodScore() - 30f);
            moodTimer = 0;
        }
        if (cats_overhaul_template_1_20_1$getMoodScore() <= 0) {
            cats_overhaul_template_1_20_1$setMoodScore(0);
        }
        if (cats_overhaul_template_1_20_1$getMoodScore() >= 200) {
            cats_overhaul_template_1_20_1$setMoodScore(200);
        }
    }
    /**
     * Takes 0.01 mood per tick while health is below max, so 1000 injured ticks cost 10 points.
     */
    @Unique
    public void IsInjured(class_1451 cat) {
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        if (cat.method_6032() < cat.method_6063()) {
             moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(cats_overhaul_template_1_20_1$getMoodScore() - 0.01f);
        }
    }
    /**
     * Both counters advance before the method_8608 early return. Particles appear every 140 calls.
     * Once hissTick reaches 120, each call has a 50 percent chance to hiss and reset it, and 30
     * percent of hisses also call method_24346(true) and play a second sound.
     */
    @Unique
    public void GrumpyState(class_1451 cat) {
            this.hissTick++;
            this.GrumpyTick++;
            if (this.method_37908().method_8608()) {
                return;
            }
            this.isDepressed = false;
            if (GrumpyTick >= 140) {
                class_3218 world = (class_3218) cat.method_37908();
                world.method_14199(class_2398.field_11231, cat.method_23317(), cat.method_23318(), cat.method_23321(), 4, 0.3, 0.3, 0.3, 0.3);
                GrumpyTick = 0;
            }
            if (this.hissTick >= 120 && Math.random() < 0.5) {
                cat.method_5783(class_3417.field_14938, 1.0f, 1.0f);
                hissTick = 0;
                if (Math.random() < 0.3) {
                    cat.method_24346(true);
                    cat.method_5783(class_3417.field_14938, 1.0f, 1.0f);
                }
            }
    }
    /**
     * Reapplies a 20-tick class_1294.field_5909 effect every call, so it lasts as long as the tier
     * does. A sound plays every 180 calls, and particles appear while cryTick runs from 80 to 100
     * before it resets, which gives 21 particle calls in each 100.
     */
    @Unique
    public void DepressedState(class_1451 cat) {
        this.soundTick++;
        this.cryTick++;
        this.isDepressed = true;
        cat.method_6092(new class_1293(class_1294.field_5909, 20, 0, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        if (soundTick >= 180) {
            cat.method_5783(class_3417.field_16438, 1.0f, 1.0f);
            soundTick = 0;
        }
        if(cryTick >= 80) {
            cat.method_37908().method_8406(class_2398.field_11232, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            if (cryTick >= 100) {
                cryTick = 0;
            }
        }
    }
    /**
     * Reapplies a 20-tick level 0 field_5904 effect every call and adds a 120-tick field_5924
     * effect only when the cat has none, so it is renewed once it expires. Every 120 calls it
     * shows three particles and plays a sound.
     */
    @Unique
    public void HappyState(class_1451 cat) {
        HappyTick++;
        this.isDepressed = false;
        cat.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        if (!cat.method_6059(class_1294.field_5924)) {
            cat.method_6092(new class_1293(class_1294.field_5924, 120, 0, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        }
        if (HappyTick >= 120) {
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317() + 0.5, cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317(), cat.method_23318(), cat.method_23321() + 0.5, 0.3, 0.3, 0.3);
            cat.method_5783(class_3417.field_14741, 1.0f, 1.0f);
            HappyTick = 0;
        }
    }
    /**
     * Uses amplifier 1 for all three effects; because field_5924 is only added when absent, a
     * level 0 effect left by HappyState must expire before the level 1 one appears. Every 120
     * calls it plays a larger particle burst and a sound.
     */
    @Unique
    public void SuperHappyState(class_1451 cat) {
        SuperHappyTick++;
        this.isDepressed = false;
        cat.method_6092(new class_1293(class_1294.field_5904, 20, 1, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        cat.method_6092(new class_1293(class_1294.field_5907, 20, 1, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        if (!cat.method_6059(class_1294.field_5924)) {
            cat.method_6092(new class_1293(class_1294.field_5924, 20, 1, false, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
        }
        if (SuperHappyTick >= 120) {
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317(), cat.method_23318(), cat.method_23321() + 0.5, 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11201, cat.method_23317(), cat.method_23318() + 0.5, cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317() + 0.5, cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11201, cat.method_23317(), cat.method_23318(), cat.method_23321() + 0.5, 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11201, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11211, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_37908().method_8406(class_2398.field_11201, cat.method_23317(), cat.method_23318(), cat.method_23321(), 0.3, 0.3, 0.3);
            cat.method_5783(class_3417.field_14741, 1.0f, 1.0f);
            SuperHappyTick = 0;
        }
    }
    /**
     * Copies method_24345 into the Sitting flag only when it is true.
     */
    @Unique
    private void IsSitting(class_1451 cat) {
        if (cat.method_24345()) {
            CatStatesSync moodAccessor = (CatStatesSync) cat;
            moodAccessor.enhancedCats$SetSitting(true);
        }
    }
    /**
     * Purring is recomputed each tick from method_16086 or method_6113. While it holds and
     * method_43259(cat, 4.0, 4.0) is true for the owner, the owner gets a 120-tick field_5924
     * effect with the ambient flag when none is active, and particles appear at the owner's
     * position.
     */
    @Unique
    private void IsPurring(class_1451 cat) {
        this.Purring = (cat.method_16086() || cat.method_6113());
        if (enhancedCats$getPurring()) {
            class_1657 owner = (class_1657) cat.method_35057();
            if(owner != null && owner.method_43259(cat, 4.0, 4.0)) {
                if (!owner.method_6059(class_1294.field_5924)) {
                    owner.method_6092(new class_1293(class_1294.field_5924, 120, 0, true, EnhancedCatsConfig.INSTANCE.showMoodStatusEffects));
                }
                owner.method_37908().method_8406(class_2398.field_28479, owner.method_23317(), owner.method_23318(), owner.method_23321(), 0.3, 0.3, 0.3);
                cat.method_37908().method_8406(class_2398.field_28479, owner.method_23317(), owner.method_23318(), owner.method_23321(), 0.3, 0.3, 0.3);
            }
        }
    }

    /**
     * When method_23966 is true and method_6181 is false, it calls both method_6179 and
     * method_16088 with false.
     */
    @Unique
    private void FixCatState(class_1451 cat) {
        if (cat.method_5942().method_23966() && !cat.method_6181()) {
            cat.method_6179(false);
            cat.method_16088(false);
        }
    }

    /**
     * With fatnessSys on, it moves the stored value one step per call. Resting at full health adds
     * 0.000001, injury takes 0.000002, and moving (squared velocity above 0.01) at full health
     * takes 0.000001, within bounds of 0.3 and 2.7. Going from the default 1.0 to the fat
     * threshold of 2.0 takes a million resting ticks.
     */
    @Unique
    private float CalculateFatness() {
        if(EnhancedCatsConfig.INSTANCE.fatnessSys) {
            class_1451 cat = (class_1451) (Object) this;
            float current = cat.method_5841().method_12789(FATNESS);
            boolean moving = cat.method_18798().method_1027() > 0.01;
            float catHealth = cat.method_6032();
            // Resting at full health slowly fattens the cat; injury or movement slims it down
            if (catHealth == cat.method_6063() && !moving) {
                current += 0.000001f;
            } else if (catHealth != cat.method_6063()) {
                current -= 0.000002f;
            } else if (moving) {
                current -= 0.000001f;
            }
            current = class_3532.method_15363(current, 0.3f, 2.7f);
            return current;
        }else{
            return 1.0f;
        }
    }

    /**
     * Threshold for the slowing status; only reachable while fatnessSys lets the value grow.
     */
    @Unique
    public boolean IsCatFat(class_1451 cat) {
            return cat.method_5841().method_12789(FATNESS) >= 2.0f;
    }
    /**
     * Reapplies a 20-tick amplifier 1 field_5909 effect every tick while the cat is at or above
     * 2.0 fatness, with particles and icon off.
     */
    @Unique
        public void ApplyFatCatStatus(class_1451 cat) {
            if(IsCatFat(cat)) {
                cat.method_6092(new class_1293(class_1294.field_5909,20,1, false, false));
            }
    }

    /**
     * Injected at the return of method_5693 so every new entity has these entries before any
     * getter reads them; a mood of 100 starts the cat in the Neutral tier.
     */
    @Inject(method = "method_5693", at =  @At("RETURN"))
    private void InitDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(LOAFING, false);
        builder.method_56912(FATNESS,1f);
        builder.method_56912(SITTING,false);
        builder.method_56912(BABY,false);
        builder.method_56912(MOODSCORE,100f);
        builder.method_56912(ATTACKING,false);
        builder.method_56912(AGE,0);
    }
    /**
     * Appends the extra keys after the target's own data. Fatness is saved through
     * CalculateFatness, so the stored value is one step past the tracked one.
     */
    @Inject(method = "method_5652", at = @At("TAIL"))
    private void WriteOnNBT(class_2487 view, CallbackInfo ci) {
        if (cats_overhaul_template_1_20_1$getOriginalName() != null) {view.method_10582("OriginalName", this.originalName.getString());}
        view.method_10548("fatness", CalculateFatness());
        view.method_10548("MoodScore", cats_overhaul_template_1_20_1$getMoodScore());
        view.method_10556("CanW", isWanderaround);
        view.method_10569("timeToGrow", age);
    }

    /**
     * Runs after the target's own load. A missing MoodScore falls back to 100, while the other
     * keys are read without a presence check.
     */
    @Inject(method = "method_5749", at = @At("TAIL"))
    private void ReadFromNBT(class_2487 view, CallbackInfo ci) {
        this.originalName = class_2561.method_43470(view.method_10558("OriginalName"));
        enhancedCats$setFatness(view.method_10583("fatness"));
        if (view.method_10545("MoodScore")) {
            this.method_5841().method_12778(MOODSCORE, view.method_10583("MoodScore"));
        } else {
            this.method_5841().method_12778(MOODSCORE, 100f);
        }
        this.isWanderaround = view.method_10577("CanW");
        this.age = view.method_10550("timeToGrow");
    }

    /**
     * Injected at the tail of method_5959, so these goals are registered after the target's own;
     * several share priority 5, and WanderAroundHomeGoal, LayDownOnOwnerLegGoal and
     * TryToStealFoodGoal share 2.
     */
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void InitiateGoals(CallbackInfo ci) {
        class_1451 cat = (class_1451) (Object) this;
        this.field_6201.method_6277(4, new SleepNearHeatSourceGoal(cat));
        this.field_6201.method_6277(5, new SitWhenIdleGoal(cat));
        this.field_6201.method_6277(5, new SleepWhenIdleGoal(cat));
        this.field_6201.method_6277(2, new WanderAroundHomeGoal(cat));
        this.field_6201.method_6277(5, new SitWhenIdleTamedGoal(cat));
        this.field_6201.method_6277(5, new SleepWhenIdleTamedGoal(cat));
        this.field_6201.method_6277(5, new PlayWithItemsGoal(cat));
        this.field_6201.method_6277(5, new FollowCreeperGoal(cat));
        this.field_6201.method_6277(6,new SharpenNailsOnLog(cat));
        this.field_6201.method_6277(2,new LayDownOnOwnerLegGoal(cat));
        this.field_6201.method_6277(2,new TryToStealFoodGoal(cat));
        this.field_6201.method_6277(5,new ZoomiesGoal(cat));
        this.field_6201.method_6277(3,new SwatFlowerPotsGoal(cat));
        this.field_6201.method_6277(4,new CatLoafGoal(cat));
        this.field_6201.method_6277(4,new MakeBiscuitsGoal(cat));
        this.field_6201.method_6277(6,new BabyCatsPlayGoal(cat));
    }
    // Replaces the vanilla animation update; only the periodic purr sound is kept
    @Inject(method = "method_16085", at = @At("HEAD"), cancellable = true)
    private void UpdateAnimations(CallbackInfo info) {
        // Cancelling at the head skips the target's whole method_16085 body on every call.
        info.cancel();

        purrTick++;
        // The sound plays when purrTick is a multiple of 40 and either shadowed check holds; the
        // counter keeps growing otherwise, so the sound waits for the next multiple. Volume is 0.6
        // plus 0.4 times the difference of two method_43057 draws.
        if ((method_16086() || method_16093()) && purrTick % 40 == 0) {
            this.method_5783(class_3417.field_14741, 0.6f + 0.4f * (field_5974.method_43057() - field_5974.method_43057()), 1.0f);
            purrTick = 0;
        }
    }

    /**
     * Runs at the head of method_5992, before the target handles the interaction. The toggle tests
     * method_5715 on the entity from method_35057, not on the player argument, and sends the
     * message to that entity; each qualifying call flips wander mode. Whenever that entity exists
     * and method_16086 is true, method_16088(false) is called.
     */
    @Inject(method = "method_5992", at = @At("HEAD"))
    private void switchMode(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1451 cat = (class_1451) (Object) this;
        CatStatesSync moodAccessor = (CatStatesSync) cat;
        class_1657 playerEntity = (class_1657) cat.method_35057();
            if (playerEntity != null) {
                if (playerEntity.method_5715() && cat.method_6181()) {
                    if (!isWanderaround) {
                        playerEntity.method_7353(class_2561.method_43470("Wander Around Mode Activated!").method_27692(class_124.field_1065),true);
                        isWanderaround = true;
                        moodAccessor.enhancedCats$setWanderAround(true);
                    } else {
                        playerEntity.method_7353(class_2561.method_43470("Wander Around Mode Deactivated!").method_27692(class_124.field_1065),true);
                        isWanderaround = false;
                        moodAccessor.enhancedCats$setWanderAround(false);
                    }
                }
                if (cat.method_16086()) {
                    cat.method_16088(false);
                }
            }
        }

    /**
     * Tracked-value accessors: each reads or writes one of the keys declared above in
     * method_5841's store, so the values persist beyond this object's fields and need
     * InitDataTracker's defaults to exist.
     */
    public boolean enhancedCats$getLoafing() {
        return this.method_5841().method_12789(LOAFING);
    }

    public void enhancedCats$setLoafing(boolean loafing) {
        this.method_5841().method_12778(LOAFING, loafing);
    }

    public float enhancedCats$getFatness() {
        return this.method_5841().method_12789(FATNESS);
    }

    public void enhancedCats$setFatness(float fatness) {
        this.method_5841().method_12778(FATNESS, fatness);
    }

    public boolean ec$Sitting() {
        return this.method_5841().method_12789(SITTING);
    }

    public void ec$setSitting(boolean sitting) {
        this.method_5841().method_12778(SITTING, sitting);
    }

    public boolean ec$isBaby() {
        return this.method_5841().method_12789(BABY);
    }

    public void ec$setBaby(boolean baby) {
        this.method_5841().method_12778(BABY, baby);
    }

    public float cats_overhaul_template_1_20_1$getMoodScore() {
        return this.method_5841().method_12789(MOODSCORE);
    }

    public void cats_overhaul_template_1_20_1$setMoodScore(float moodScore) {
        this.method_5841().method_12778(MOODSCORE, moodScore);
    }

    public boolean ec$isAttacking() {
        return this.method_5841().method_12789(ATTACKING);
    }

    public void ec$setAttacking(boolean attacking) {
        this.method_5841().method_12778(ATTACKING, attacking);
    }

    @SuppressWarnings("unused")
    public int enhancedCats$getTimeToGrow() {
        return this.method_5841().method_12789(AGE);
    }

    @SuppressWarnings("unused")
    public void enhancedCats$setTimeToGrow(int timeToGrow) {
        this.method_5841().method_12778(AGE, timeToGrow);
    }

            /**
             * Returns the result of method_37908 as a class_1924.
             */
            public class_1924 method_48926() {
            return super.method_37908();
        }
}
