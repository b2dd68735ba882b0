// Stand-in for Minecraft 1.21.1 RegistryEntry (not served here): a direct entry for a value.
package net.minecraft;

public interface class_6880<T> {
    static <T> class_6880<T> method_40223(T value) {
        return new class_6880<>() {
            @Override
            public String toString() { return value.toString(); }
        };
    }
}
