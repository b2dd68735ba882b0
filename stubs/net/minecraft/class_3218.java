// Stand-in for Minecraft 1.21.1 ServerWorld (not served here): ticks its entities and time; the dead and removed go.
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(false);
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        timeOfDay++;
        for (class_1297 entity : new ArrayList<>(entities)) if (entity.method_5805()) entity.method_5773();
        entities.removeIf(entity -> !entity.method_5805());
    }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        // The requested count is returned here, whereas Minecraft returns how many players the
        // particles were sent to.
        return count;
    }
}
