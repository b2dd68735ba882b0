// Stand-in for Minecraft 1.21.1 CatEntity (not served here): collar colour and sleeping pose; vanilla cat goals, taming
// and animation progress are not rebuilt.
package net.minecraft;

public class class_1451 extends class_1321 {
    private class_1767 collarColor = class_1767.field_7964;
    private boolean inSleepingPose;

    public class_1451(class_1299<? extends class_1451> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5959() {}

    @Override
    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }

    @Override
    public void method_5652(class_2487 nbt) { super.method_5652(nbt); }

    @Override
    public void method_5749(class_2487 nbt) { super.method_5749(nbt); }

    @Override
    public void method_5773() {
        super.method_5773();
        method_16085();
    }

    private void method_16085() {}

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }

    @Override
    public boolean method_6474(class_1429 other) {
        return method_6181() && other instanceof class_1451 cat && cat.method_6181() && super.method_6474(other);
    }

    @Override
    public boolean method_5974(double distanceSquared) { return !method_6181() && field_6012 > 2400; }

    public class_1767 method_16096() { return collarColor; }
    public void method_16094(class_1767 color) { collarColor = color; }
    public boolean method_16086() { return inSleepingPose; }
    public void method_16088(boolean sleeping) { inSleepingPose = sleeping; }

    /** Vanilla's goals that lower a cat's head are not rebuilt. */
    public boolean method_16093() { return false; }
}
