// Stand-in for Minecraft's Registries, with a few vanilla blocks.
package net.minecraft;

import java.util.stream.Stream;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", "data_component_type")));

    static {
        Stream.of("stone", "dirt", "oak_log", "birch_log").forEach(name -> class_2378.method_10230(field_41175, class_2960.method_60655("minecraft", name), new class_2248()));
    }
}
