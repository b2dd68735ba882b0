// Stand-in for Jade's StreamServerDataProvider (not served here): the data travels as bytes of its stream codec.
package snownee.jade.api;

import io.netty.buffer.Unpooled;
import java.util.Optional;
import net.minecraft.class_2487;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * In this stub, server data is stored as the codec's bytes under the provider's uid; a null value
 * stores nothing, and an empty byte array decodes as empty.
 */
public interface StreamServerDataProvider<T extends Accessor<?>, D> extends IServerDataProvider<T> {
    D streamData(T accessor);

    class_9139<class_9129, D> streamCodec();

    @Override
    default void appendServerData(class_2487 data, T accessor) {
        D value = streamData(accessor);
        if (value == null) return;
        class_9129 buf = new class_9129(Unpooled.buffer(), null);
        streamCodec().encode(buf, value);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        data.method_10570(getUid().toString(), bytes);
    }

    default Optional<D> decodeFromData(T accessor) {
        byte[] bytes = accessor.getServerData().method_10547(getUid().toString());
        if (bytes.length == 0) return Optional.empty();
        return Optional.ofNullable(streamCodec().decode(new class_9129(Unpooled.wrappedBuffer(bytes), null)));
    }
}
