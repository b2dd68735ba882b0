// Stand-in for Minecraft 1.21.1 BlockState (not served here): the one state of a block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    /**
     * Ignores world and pos and reads a per-block flag, whereas the game tests the block's shape
     * at that position.
     */
    public boolean method_26212(class_1922 world, class_2338 pos) { return block.solid; }

    public class_3610 method_26227() {
        return new class_3610(block == class_2246.field_10382 ? class_3486.field_15517 : block == class_2246.field_10164 ? class_3486.field_15518 : null);
    }
}
