// Stand-in for Minecraft's PacketCodecs: a value goes as JSON text.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_9135 {
    public static <T> class_9139<ByteBuf, T> method_57987(Codec<T> codec) {
        return new class_9139<>() {
            public T decode(ByteBuf buf) {
                // Reads every readable byte as one value; Minecraft's packet codecs read only
                // their own bytes.
                String json = buf.readCharSequence(buf.readableBytes(), StandardCharsets.UTF_8).toString();
                return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result().orElseThrow();
            }

            public void encode(ByteBuf buf, T value) {
                buf.writeCharSequence(codec.encodeStart(JsonOps.INSTANCE, value).result().orElseThrow().toString(), StandardCharsets.UTF_8);
            }
        };
    }
}
