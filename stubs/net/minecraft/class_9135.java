// Stand-in for Minecraft 1.21.1 PacketCodecs (not served here): the codecs the mod uses.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = new class_9139<>() {
        public Boolean decode(ByteBuf buf) { return buf.readBoolean(); }
        public void encode(ByteBuf buf, Boolean value) { buf.writeBoolean(value); }
    };
    class_9139<ByteBuf, Float> field_48552 = new class_9139<>() {
        public Float decode(ByteBuf buf) { return buf.readFloat(); }
        public void encode(ByteBuf buf, Float value) { buf.writeFloat(value); }
    };
}
