// Stand-in for Minecraft 1.21.1 ResourcePack (not served here).
package net.minecraft;

import java.io.InputStream;

public interface class_3262 extends AutoCloseable {
    class_7367<InputStream> method_14405(class_3264 type, class_2960 id);

    class_7367<InputStream> method_14410(String... segments);

    @Override
    void close();
}
