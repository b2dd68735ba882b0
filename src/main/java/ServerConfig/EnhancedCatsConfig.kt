/*
 * Holds every Enhanced Cats option as one shared, mutable set of flags. @JvmField turns each
 * property into a plain static field, so Java reads and assigns EnhancedCatsConfig.allowZoomies
 * directly. It also lets getFields reflection find all thirty booleans, which the test Fixture
 * uses to snapshot and restore them. The config screen, the config file and the sync payload all
 * write here, and readers see whatever was set last.
 */
package ServerConfig

/** Every option of Enhanced Cats; the defaults are those of the config screen's bindings. */
object EnhancedCatsConfig {
    @JvmField var forceName = true
    @JvmField var dyeName = true
    @JvmField var enableMoodSystem = true
    @JvmField var shouldShowMood = true
    @JvmField var hurtPenalty = true
    /**
     * This is the only option that starts false, so a freshly written config file stores it as
     * false.
     */
    @JvmField var showMoodStatusEffects = false
    @JvmField var villagerAnnoy = true
    @JvmField var villagerFeed = true
    @JvmField var huntFish = true
    @JvmField var afraidOfRain = true
    @JvmField var afraidOfStorm = true
    @JvmField var fishJump = true
    @JvmField var purrEffect = true
    @JvmField var fatnessSys = true
    @JvmField var fatnessEffect = true
    @JvmField var sleepHeat = true
    @JvmField var sitWhenIdle = true
    @JvmField var sleepWhenIdle = true
    @JvmField var sitWhenIdleTamed = true
    @JvmField var sleepWhenIdleTamed = true
    @JvmField var playWithItems = true
    @JvmField var followCreepers = true
    @JvmField var sharpenNails = true
    @JvmField var layOnOwnerLeg = true
    @JvmField var stealFood = true
    @JvmField var allowZoomies = true
    @JvmField var swatFlowerPots = true
    @JvmField var allowLoaf = true
    @JvmField var makeBiscuits = true
    @JvmField var babyCatsPlayGoal = true
}
