// Stand-in for Minecraft 1.21.1 EntityNavigation (not served here): walks the mob a step toward its target
// each tick, on its own level; no pathfinding.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) { this.mob = mob; }

    /**
     * Always true; vanilla returns false when no path is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public void method_6340() { target = null; }
    public boolean method_6357() { return target == null; }
    public boolean method_23966() { return target != null; }
    public class_2338 method_6355() { return target == null ? null : class_2338.method_49637(target.field_1352, target.field_1351, target.field_1350); }

    public void method_6360() {
        if (target == null) return;
        class_243 offset = new class_243(target.field_1352 - mob.method_23317(), 0, target.field_1350 - mob.method_23321());
        // Aims 0.25 × speed blocks a tick at the target, snapping onto it within one step.
        double step = 0.25 * speed, distance = offset.method_1033();
        if (distance <= step) {
            mob.method_5814(target.field_1352, mob.method_23318(), target.field_1350);
            mob.method_18799(class_243.field_1353);
            target = null;
        } else {
            mob.method_18799(offset.method_1021(step / distance));
        }
    }
}
