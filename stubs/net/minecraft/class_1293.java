// Stand-in for Minecraft 1.21.1 StatusEffectInstance (not served here): an effect that counts down.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int amplifier;
    private int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public int method_5578() { return amplifier; }

    /** Counts the effect down one tick; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) { return --duration > 0; }
}
