// Stand-in for YetAnotherConfigLib's ConfigCategory (not served here): options go into the root group.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

/**
 * build returns the builder itself, so later option calls change the built category, whereas
 * YetAnotherConfigLib builds a separate one and requires a name.
 */
public interface ConfigCategory {
    class_2561 name();

    List<OptionGroup> groups();

    static Builder createBuilder() { return new Impl(); }

    interface Builder {
        Builder name(class_2561 name);

        Builder option(Option<?> option);

        default Builder optionIf(boolean condition, Option<?> option) { return condition ? option(option) : this; }

        ConfigCategory build();
    }

    final class Impl implements ConfigCategory, Builder, OptionGroup {
        private final List<Option<?>> options = new ArrayList<>();
        private class_2561 name;

        public Builder name(class_2561 name) { this.name = name; return this; }
        public Builder option(Option<?> option) { options.add(option); return this; }
        public ConfigCategory build() { return this; }
        public class_2561 name() { return name; }
        public List<OptionGroup> groups() { return List.of(this); }
        public List<Option<?>> options() { return options; }
    }
}
