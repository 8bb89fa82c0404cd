// Stand-in for Minecraft's TrackedDataHandler.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_2941<T> {
    class_9139<ByteBuf, T> codec();

    static <T> class_2941<T> method_56031(class_9139<ByteBuf, T> codec) { return () -> codec; }
}
