// Stand-in for Minecraft 1.21.1 ResourcePackProvider (not served here).
package net.minecraft;

import java.util.function.Consumer;

public interface class_3285 {
    void method_14453(Consumer<class_3288> profileAdder);
}
