// Stand-in for Minecraft 1.21.1 Block (not served here): a block that is a full solid cube or not.
package net.minecraft;

public class class_2248 {
    final String id;
    final boolean solid;
    private final class_2680 defaultState = new class_2680(this);

    class_2248(String id, boolean solid) {
        this.id = id;
        this.solid = solid;
    }

    public final class_2680 method_9564() { return defaultState; }

    @Override
    public String toString() { return id; }
}
