// Stand-in for YetAnotherConfigLib's BooleanControllerBuilder (not served here).
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface BooleanControllerBuilder extends ControllerBuilder<Boolean> {
    static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder() {}; }
}
