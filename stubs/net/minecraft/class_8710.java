// Stand-in for Minecraft 1.21.1 CustomPayload (not served here).
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    final class class_9154<T extends class_8710> {
        private final class_2960 id;

        public class_9154(class_2960 id) { this.id = id; }

        @Override
        public String toString() { return id.toString(); }
    }

    final class class_9155<B, T extends class_8710> {
        /**
         * Keeps neither argument, unlike the game's record, which holds both.
         */
        public class_9155(class_9154<T> id, class_9139<B, T> codec) {}
    }
}
