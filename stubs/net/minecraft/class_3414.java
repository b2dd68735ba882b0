// Stand-in for Minecraft 1.21.1 SoundEvent (not served here).
package net.minecraft;

public class class_3414 {
    private final String id;

    class_3414(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
