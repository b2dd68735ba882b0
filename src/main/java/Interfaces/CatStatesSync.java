/*
 * Declares the extra per-cat state this mod keeps, as getter and setter pairs for mood, names,
 * timers, poses, feeding, fatness and growth. CatStatsDataProviderServer casts a cat straight to
 * this type, so every cat handed to it must implement it or the cast fails.
 */
package Interfaces;

import net.minecraft.class_2561;

/**
 * Interface for synchronizing cat states.
 */
public interface CatStatesSync {
    /**
     * Paired with the setter below; the other get/set pairs in this interface follow the same
     * pattern for their own values.
     */
    boolean cats_overhaul_template_1_20_1$isMoodShowing();

    void cats_overhaul_template_1_20_1$setMoodShowing(boolean status);

    class_2561 cats_overhaul_template_1_20_1$getOriginalName();

    void cats_overhaul_template_1_20_1$setOriginalName(class_2561 name);

    /**
     * This score is the value read by the Jade server provider and shown rounded in the tooltip.
     */
    float cats_overhaul_template_1_20_1$getMoodScore();

    void cats_overhaul_template_1_20_1$setMoodScore(float score);

    class_2561 cats_overhaul_template_1_20_1$getMoodText();

    void cats_overhaul_template_1_20_1$setMoodText(class_2561 text);

    /**
     * Has a check here but no matching setter with the same prefix; setNameChanging is the method
     * that sets this flag.
     */
    boolean cats_overhaul_template_1_20_1$canChangeName();

    void setNameChanging(boolean status);

    int cats_overhaul_template_1_20_1$getSoundTick();

    void cats_overhaul_template_1_20_1$setSoundTick(int tick);

    int cats_overhaul_template_1_20_1$getCryTick();

    void cats_overhaul_template_1_20_1$setCryTick(int tick);

    boolean enhancedCats$getPurring();

    void enhancedCats$SetPurring(boolean status);

    boolean enhancedCats$GetSitting();

    void enhancedCats$SetSitting(boolean status);

    // Wander Around Mode
    boolean enhancedCats$getWanderAround();

    void enhancedCats$setWanderAround(boolean bool);

    // === Feeding Mechanics ===
    boolean getIsReadyToFeed();

    void setReadyToFeed(boolean status);

    //Loaf for Cats
    boolean enhancedCats$getLoafing();
    void enhancedCats$setLoafing(boolean loaf);

    float enhancedCats$getFatness();
    void enhancedCats$setFatness(float fatness);

    boolean ec$Sitting();
    void ec$setSitting(boolean sitting);

    boolean ec$isBaby();
    void ec$setBaby(boolean baby);

    boolean ec$isAttacking();
    void ec$setAttacking(boolean attacking);

    //Kitten Growth
    int enhancedCats$getTimeToGrow();
    /**
     * Takes a time given in ticks, as the parameter name states.
     */
    void enhancedCats$setTimeToGrow(int growTimeTicks);

}
