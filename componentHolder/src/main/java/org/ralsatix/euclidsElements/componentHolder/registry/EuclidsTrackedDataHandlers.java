/*
 * Builds a class_9335 codec, turns it into a class_2941 through a ByteBuf packet codec, and passes
 * that value to class_2943.method_12720 when init runs.
 */
package org.ralsatix.euclidsElements.componentHolder.registry;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2941;
import net.minecraft.class_2943;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9335;

public class EuclidsTrackedDataHandlers {

    public static void init() {
        class_2943.method_12720(COMPONENT_MAP);
    }

    public static final Codec<class_9335> COMPONENT_MAP_CODEC = class_9335.field_50234.xmap(class_9335::new, class_9335::method_57941);
    /**
     * Must stay below COMPONENT_MAP_CODEC, since static fields initialize in textual order;
     * swapped, of would receive null.
     */
    public static final class_2941<class_9335> COMPONENT_MAP = of(COMPONENT_MAP_CODEC);

    public static <T> class_2941<T> of(Codec<T> codec) {
        // Converts the Codec into a ByteBuf packet codec, then delegates to the other overload.
        return of(class_9135.method_57987(codec));
    }

    public static <T> class_2941<T> of(class_9139<ByteBuf, T> packetCodec) {
        return class_2941.method_56031(packetCodec);
    }

}
