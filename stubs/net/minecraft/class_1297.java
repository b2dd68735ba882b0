// Stand-in for Minecraft 1.21.1 Entity (not served here): position, box, velocity, rotation, name, riding, flags,
// the data tracker built from initDataTracker, and NBT; velocity moves it on its own level, no physics.
// Stopping riding sets the entity down at its vehicle's position, where in the game it would land.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 implements class_9221 {
    private static int nextId;
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private UUID uuid;
    private class_2561 customName;
    private boolean customNameVisible, sneaking, removed;
    private class_1297 vehicle;
    public int field_6012;
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Seeds the random from a running counter, where vanilla's is unseeded.
        this.field_5974 = class_5819.method_43049(nextId++);
        this.uuid = new UUID(field_5974.method_43048(Integer.MAX_VALUE), nextId);
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56911();
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}

    /**
     * Saves and, in method_5651, loads only subclass data; vanilla also stores position, motion,
     * rotation and UUID.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }

    public void method_5773() {
        field_6012++;
        // Seats a rider at the top of its vehicle's box rather than at vanilla's passenger
        // attachment point.
        if (vehicle != null) method_5814(vehicle.method_23317(), vehicle.method_23318() + vehicle.type.method_17686(), vehicle.method_23321());
        pos = pos.method_1031(velocity.field_1352, 0, velocity.field_1350);
        // Halves velocity each tick and zeroes it below a squared length of 1.0E-4; vanilla Entity
        // has no such fixed decay.
        velocity = velocity.method_1027() < 1.0E-4 ? class_243.field_1353 : velocity.method_1021(0.5);
    }

    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
    public class_2945 method_5841() { return field_6011; }
    public class_5819 method_59922() { return field_5974; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_19538() { return pos; }
    public class_2338 method_24515() { return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350); }
    public class_243 method_33571() { return pos.method_1031(0, type.method_17686() * 0.85, 0); }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

    public class_238 method_5829() {
        double w = type.method_17685() / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.method_17686(), pos.field_1350 + w);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_60491(class_243 velocity) { this.velocity = this.velocity.method_1019(velocity); }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor == class_2183.class_2184.field_9851 ? method_33571() : pos;
        double dx = target.field_1352 - from.field_1352, dy = target.field_1351 - from.field_1351, dz = target.field_1350 - from.field_1350;
        pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
    }

    public double method_5649(double x, double y, double z) { return pos.method_1025(new class_243(x, y, z)); }
    public double method_5858(class_1297 other) { return pos.method_1025(other.pos); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
    public boolean method_24516(class_1297 other, double radius) { return method_5858(other) < radius * radius; }

    public boolean method_43259(class_1297 other, double horizontal, double vertical) {
        double dx = other.method_23317() - method_23317(), dy = other.method_23318() - method_23318(), dz = other.method_23321() - method_23321();
        return dx * dx + dz * dz < horizontal * horizontal && dy * dy < vertical * vertical;
    }

    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_5807() { return customNameVisible; }
    public void method_5880(boolean visible) { customNameVisible = visible; }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    /** Nothing sprints, or so swims, in this stand-in: vanilla's move control is not rebuilt. */
    public boolean method_5624() { return false; }
    public boolean method_5681() { return false; }

    /**
     * Ground contact is the block below being non-air; vanilla keeps a flag set by collisions
     * while moving.
     */
    public boolean method_24828() { return !world.method_8320(method_24515().method_10074()).method_26215(); }

    public boolean method_5765() { return vehicle != null; }

    /**
     * Always succeeds without checks, and the vehicle gets no passenger entry, unlike vanilla.
     */
    public boolean method_5804(class_1297 entity) {
        vehicle = entity;
        return true;
    }

    public void method_5848() {
        if (vehicle != null) method_5814(vehicle.method_23317(), vehicle.method_23318(), vehicle.method_23321());
        vehicle = null;
    }

    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }

    public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(sound); }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public int method_5691() { return 0; }
    public boolean method_5687(int level) { return method_5691() >= level; }
}
