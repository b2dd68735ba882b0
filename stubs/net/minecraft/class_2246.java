// Stand-in for Minecraft 1.21.1 Blocks (not served here): the blocks the mod and its runs use.
package net.minecraft;

/**
 * Each block carries only an id and a solid flag; vanilla settings such as luminance are absent,
 * so torches, lanterns, fire and campfires give no light.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false);
    public static final class_2248 field_10340 = new class_2248("stone", true);
    public static final class_2248 field_10219 = new class_2248("grass_block", true);
    public static final class_2248 field_10566 = new class_2248("dirt", true);
    /**
     * Water and lava are plain non-solid blocks with no fluid state or flow, unlike vanilla's
     * fluid blocks.
     */
    public static final class_2248 field_10382 = new class_2248("water", false);
    public static final class_2248 field_10164 = new class_2248("lava", false);
    public static final class_2248 field_10036 = new class_2248("fire", false);
    public static final class_2248 field_10495 = new class_2248("flower_pot", false);
    public static final class_2248 field_10431 = new class_2248("oak_log", true);
    public static final class_2248 field_10037 = new class_2248("spruce_log", true);
    public static final class_2248 field_10511 = new class_2248("birch_log", true);
    public static final class_2248 field_10306 = new class_2248("jungle_log", true);
    public static final class_2248 field_10533 = new class_2248("acacia_log", true);
    public static final class_2248 field_10010 = new class_2248("dark_oak_log", true);
    public static final class_2248 field_37545 = new class_2248("mangrove_log", true);
    public static final class_2248 field_42729 = new class_2248("cherry_log", true);
    public static final class_2248 field_22118 = new class_2248("crimson_stem", true);
    public static final class_2248 field_22111 = new class_2248("warped_stem", true);
    public static final class_2248 field_17350 = new class_2248("campfire", false);
    public static final class_2248 field_23860 = new class_2248("soul_campfire", false);
    public static final class_2248 field_10336 = new class_2248("torch", false);
    public static final class_2248 field_10099 = new class_2248("wall_torch", false);
    public static final class_2248 field_22092 = new class_2248("soul_torch", false);
    public static final class_2248 field_22093 = new class_2248("soul_wall_torch", false);
    public static final class_2248 field_16541 = new class_2248("lantern", false);
    public static final class_2248 field_22110 = new class_2248("soul_lantern", false);
    public static final class_2248 field_10181 = new class_2248("furnace", true);
    public static final class_2248 field_16334 = new class_2248("smoker", true);
    public static final class_2248 field_16333 = new class_2248("blast_furnace", true);
    public static final class_2248 field_10092 = new class_2248("magma_block", true);
}
