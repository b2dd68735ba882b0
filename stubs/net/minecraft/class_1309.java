// Stand-in for Minecraft 1.21.1 LivingEntity (not served here): health, status effects that count down, hands.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health;
    public boolean field_6252;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        health = type.maxHealth;
    }

    @Override
    public void method_5773() {
        effects.values().removeIf(effect -> !effect.method_5585(this, () -> {}));
        method_6023();
        super.method_5773();
    }

    protected void method_6023() {}

    public float method_6032() { return health; }
    /**
     * Max health comes from the entity type in this stub, whereas Minecraft reads it from the
     * entity's attributes.
     */
    public float method_6063() { return method_5864().maxHealth; }
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0, method_6063()); }
    public void method_6025(float amount) { if (method_5805()) method_6033(health + amount); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public boolean method_6092(class_1293 effect) {
        // Any existing effect of the same type is overwritten outright here, whereas Minecraft
        // first checks whether the entity can receive the effect and merges it into an existing
        // one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public class_1268 method_6058() { return class_1268.field_5808; }
    public void method_6104(class_1268 hand) { field_6252 = true; }

    public boolean method_6109() { return false; }

    /** Whether it sleeps in a bed; nothing in this stand-in does. */
    public boolean method_6113() { return false; }

    public void method_6043() { method_60491(new class_243(0, 0.42, 0)); }

    public boolean method_6121(class_1297 target) { return false; }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_5814(x, y, z);
        return true;
    }

    public void method_56078(class_3414 sound) { method_5783(sound, 1.0f, 1.0f); }
}
