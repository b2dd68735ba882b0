// Stand-in for YetAnotherConfigLib's YACLScreen (not served here): like its "Save" button, finishOrSave sets each
// changed option through its binding, then runs the save action.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
    }

    public void finishOrSave() {
        for (ConfigCategory category : config.categories())
            for (OptionGroup group : category.groups()) group.options().forEach(Option::applyValue);
        config.saveFunction().run();
    }
}
