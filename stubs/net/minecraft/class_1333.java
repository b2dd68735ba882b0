// Stand-in for Minecraft 1.21.1 LookControl (not served here): turns the mob toward what it was told to look at.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_243 target;

    public class_1333(class_1308 mob) { this.mob = mob; }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { target = entity.method_33571(); }
    public void method_20248(double x, double y, double z) { target = new class_243(x, y, z); }

    public void method_6231() {
        if (target != null) mob.method_5702(class_2183.class_2184.field_9851, target);
        target = null;
    }
}
