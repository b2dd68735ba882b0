// Stand-in for Minecraft 1.21.1 ResourcePackSource (not served here).
package net.minecraft;

public interface class_5352 {
    class_5352 field_25347 = new class_5352() {};
    class_5352 field_25348 = new class_5352() {};
}
