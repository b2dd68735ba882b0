// Stand-in for YetAnotherConfigLib's OptionGroup (not served here).
package dev.isxander.yacl3.api;

import java.util.List;

public interface OptionGroup {
    List<Option<?>> options();
}
