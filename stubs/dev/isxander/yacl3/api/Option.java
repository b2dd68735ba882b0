// Stand-in for YetAnotherConfigLib's Option (not served here): a pending value that its binding takes when applied.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2561;

public interface Option<T> {
    class_2561 name();

    Binding<T> binding();

    T pendingValue();

    void requestSet(T value);

    boolean changed();

    boolean applyValue();

    static <T> Builder<T> createBuilder() { return new Impl<>(); }

    interface Builder<T> {
        Builder<T> name(class_2561 name);

        Builder<T> description(OptionDescription description);

        Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter);

        Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controllerBuilder);

        Option<T> build();
    }

    final class Impl<T> implements Option<T>, Builder<T> {
        private class_2561 name;
        private Binding<T> binding;
        private T pendingValue;

        public Builder<T> name(class_2561 name) { this.name = name; return this; }
        /**
         * The description is dropped in this stub, while YACL's options keep the one given.
         */
        public Builder<T> description(OptionDescription description) { return this; }
        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controllerBuilder) { controllerBuilder.apply(this); return this; }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            binding = Binding.generic(defaultValue, getter, setter);
            pendingValue = getter.get();
            return this;
        }

        public Option<T> build() { return this; }
        public class_2561 name() { return name; }
        public Binding<T> binding() { return binding; }
        public T pendingValue() { return pendingValue; }
        public void requestSet(T value) { pendingValue = value; }
        public boolean changed() { return !Objects.equals(pendingValue, binding.getValue()); }

        public boolean applyValue() {
            if (!changed()) return false;
            binding.setValue(pendingValue);
            return true;
        }
    }
}
