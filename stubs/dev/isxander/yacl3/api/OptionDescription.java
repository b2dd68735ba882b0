// Stand-in for YetAnotherConfigLib's OptionDescription (not served here).
package dev.isxander.yacl3.api;

import java.util.List;
import net.minecraft.class_2561;

public interface OptionDescription {
    List<class_2561> text();

    static OptionDescription of(class_2561... description) { return () -> List.of(description); }
}
