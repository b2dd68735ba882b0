// Stand-in for YetAnotherConfigLib's ControllerBuilder (not served here): nothing is drawn.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
}
