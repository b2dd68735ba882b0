// Stand-in for Minecraft 1.21.1 VillagerEntity (not served here): an inventory; trading and brain are not rebuilt.
package net.minecraft;

public class class_1646 extends class_1296 {
    private final class_1277 inventory = new class_1277(8);

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    public class_1277 method_35199() { return inventory; }
}
