// Stand-in for Minecraft 1.21.1 InputSupplier (not served here).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public interface class_7367<T> {
    T get() throws IOException;

    static class_7367<InputStream> create(Path path) { return () -> Files.newInputStream(path); }
}
