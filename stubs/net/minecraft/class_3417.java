// Stand-in for Minecraft 1.21.1 SoundEvents (not served here): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14589 = new class_3414("entity.cat.purreow");
    public static final class_3414 field_14675 = new class_3414("item.axe.strip");
    public static final class_3414 field_14741 = new class_3414("entity.cat.purr");
    public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
    public static final class_3414 field_14938 = new class_3414("entity.cat.hiss");
    public static final class_3414 field_15051 = new class_3414("entity.cat.ambient");
    public static final class_3414 field_16438 = new class_3414("entity.cat.beg_for_food");
    public static final class_3414 field_16439 = new class_3414("entity.cat.eat");
    public static final class_3414 field_19152 = new class_3414("entity.villager.celebrate");
    public static final class_3414 field_42577 = new class_3414("block.decorated_pot.break");
}
