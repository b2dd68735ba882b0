// Stand-in for Minecraft 1.21.1 MobEntity (not served here): goal selector, navigation and look control, ticked as
// the game ticks a mob's AI.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation;
    private final class_1333 lookControl = new class_1333(this);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = new class_1408(this, world);
        if (world != null && !world.method_8608()) method_5959();
    }

    protected void method_5959() {}

    @Override
    protected void method_6023() {
        field_6201.method_6275();
        navigation.method_6360();
        lookControl.method_6231();
    }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) { method_5702(class_2183.class_2184.field_9851, target.method_33571()); }
    public boolean method_5974(double distanceSquared) { return true; }

    /** Hits a living target for 3 (a cat's attack damage). */
    @Override
    public boolean method_6121(class_1297 target) {
        // Health is set directly, so no damage source, armor or invulnerability is applied, unlike
        // Minecraft's MobEntity, which attacks through a damage call using its attack-damage
        // attribute.
        if (!(target instanceof class_1309 living)) return false;
        living.method_6033(living.method_6032() - 3.0f);
        return true;
    }

    @Override
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        navigation.method_6340();
        return super.method_6082(x, y, z, particleEffects);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
