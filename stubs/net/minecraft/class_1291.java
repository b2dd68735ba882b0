// Stand-in for Minecraft 1.21.1 StatusEffect (not served here).
package net.minecraft;

public class class_1291 {
    private final String id;

    class_1291(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
