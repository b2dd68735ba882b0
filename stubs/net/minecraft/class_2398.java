// Stand-in for Minecraft 1.21.1 ParticleTypes (not served here): the particles the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400("heart");
    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11224 = new class_2400("note");
    public static final class_2400 field_11227 = new class_2400("sweep_attack");
    public static final class_2400 field_11231 = new class_2400("angry_villager");
    public static final class_2400 field_11232 = new class_2400("dripping_water");
    public static final class_2400 field_11246 = new class_2400("item_slime");
    public static final class_2400 field_28479 = new class_2400("glow");
}
