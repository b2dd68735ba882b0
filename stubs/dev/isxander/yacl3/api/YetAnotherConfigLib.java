// Stand-in for YetAnotherConfigLib's YetAnotherConfigLib (not served here): a title, categories and a save action.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * build returns the builder itself and checks nothing, whereas YetAnotherConfigLib's build
 * requires a title and at least one category and returns a separate instance.
 */
public interface YetAnotherConfigLib {
    class_2561 title();

    List<ConfigCategory> categories();

    Runnable saveFunction();

    class_437 generateScreen(class_437 parent);

    static Builder createBuilder() { return new Impl(); }

    interface Builder {
        Builder title(class_2561 title);

        Builder category(ConfigCategory category);

        Builder save(Runnable saveFunction);

        YetAnotherConfigLib build();
    }

    final class Impl implements YetAnotherConfigLib, Builder {
        private final List<ConfigCategory> categories = new ArrayList<>();
        private class_2561 title;
        private Runnable saveFunction = () -> {};

        public Builder title(class_2561 title) { this.title = title; return this; }
        public Builder category(ConfigCategory category) { categories.add(category); return this; }
        public Builder save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }
        public YetAnotherConfigLib build() { return this; }
        public class_2561 title() { return title; }
        public List<ConfigCategory> categories() { return categories; }
        public Runnable saveFunction() { return saveFunction; }
        public class_437 generateScreen(class_437 parent) { return new YACLScreen(this, parent); }
    }
}
