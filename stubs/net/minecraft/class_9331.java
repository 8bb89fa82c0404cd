// Stand-in for Minecraft's ComponentType.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9331<T> {
    private final Codec<T> codec;

    public class_9331(Codec<T> codec) { this.codec = codec; }

    public Codec<T> method_57875() { return codec; }
}
