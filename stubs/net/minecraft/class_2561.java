// Stand-in for Minecraft 1.21.1 Text (not served here).
package net.minecraft;

import java.util.List;

public interface class_2561 {
    class_2583 method_10866();

    List<class_2561> method_10855();

    /** The string the player would see: the content, translated, then the siblings. */
    String getString();

    class_5250 method_27661();

    static class_5250 method_43470(String string) { return new class_5250(string, null); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }

    static class_2561 method_30163(String string) { return method_43470(string); }
}
