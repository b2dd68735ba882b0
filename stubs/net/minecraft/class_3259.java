// Stand-in for Minecraft 1.21.1 DirectoryResourcePack (not served here): reads files under a folder.
package net.minecraft;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3259 implements class_3262 {
    private final Path root;

    public class_3259(class_9224 info, Path root) { this.root = root; }

    private static class_7367<InputStream> open(Path file) { return Files.isRegularFile(file) ? class_7367.create(file) : null; }

    @Override
    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        return open(root.resolve(type.method_14413()).resolve(id.method_12836()).resolve(id.method_12832()));
    }

    @Override
    public class_7367<InputStream> method_14410(String... segments) { return open(root.resolve(String.join("/", segments))); }

    @Override
    public void close() {}

    public static class class_8619 implements class_3288.class_7680 {
        private final Path path;

        public class_8619(Path path) { this.path = path; }

        @Override
        public class_3262 method_52424(class_9224 info) { return new class_3259(info, path); }
    }
}
