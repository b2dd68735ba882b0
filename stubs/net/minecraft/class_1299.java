// Stand-in for Minecraft 1.21.1 EntityType (not served here): a name, a size and, for living ones, the max health.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1451> field_16281 = new class_1299<>("Cat", 0.6f, 0.7f, 10);
    public static final class_1299<class_1646> field_6077 = new class_1299<>("Villager", 0.6f, 1.95f, 20);
    public static final class_1299<class_1548> field_6046 = new class_1299<>("Creeper", 0.6f, 1.7f, 20);
    public static final class_1299<class_1422> field_6070 = new class_1299<>("Cod", 0.5f, 0.3f, 3);
    public static final class_1299<class_1542> field_6052 = new class_1299<>("Item", 0.25f, 0.25f, 0);
    public static final class_1299<class_1657> field_6097 = new class_1299<>("Player", 0.6f, 1.8f, 20);

    private final String name;
    private final float width, height;
    final float maxHealth;

    private class_1299(String name, float width, float height, float maxHealth) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
    }

    /**
     * This gives literal text here, whereas Minecraft's EntityType gives a translatable text keyed
     * by the entity's translation key.
     */
    public class_2561 method_5897() { return class_2561.method_43470(name); }
    public float method_17685() { return width; }
    public float method_17686() { return height; }
}
