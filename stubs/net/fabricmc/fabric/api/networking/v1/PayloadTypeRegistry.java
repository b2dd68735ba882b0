// Stand-in for Fabric API's PayloadTypeRegistry (not served here): the codec of each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() { return Impl.PLAY_C2S; }

    final class Impl<B> implements PayloadTypeRegistry<B> {
        static final Impl<class_9129> PLAY_C2S = new Impl<>();
        private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

        @Override
        public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            // A type registered twice silently replaces its codec here, where Fabric API throws
            // IllegalArgumentException.
            codecs.put(id, codec);
            return new class_8710.class_9155<>(id, codec);
        }

        /** The codec registered for the payload type, or null. */
        @SuppressWarnings("unchecked")
        public <T extends class_8710> class_9139<? super B, T> codec(class_8710.class_9154<T> id) { return (class_9139<? super B, T>) codecs.get(id); }
    }
}
