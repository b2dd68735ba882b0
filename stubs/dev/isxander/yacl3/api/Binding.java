// Stand-in for YetAnotherConfigLib's Binding (not served here).
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Offers only the generic factory, which binds as YetAnotherConfigLib's does.
 */
public interface Binding<T> {
    void setValue(T value);

    T getValue();

    T defaultValue();

    static <T> Binding<T> generic(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        return new Binding<>() {
            public void setValue(T value) { setter.accept(value); }
            public T getValue() { return getter.get(); }
            public T defaultValue() { return defaultValue; }
        };
    }
}
