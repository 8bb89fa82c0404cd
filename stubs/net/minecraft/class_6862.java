// Stand-in for Minecraft's TagKey, with Fabric API's FabricTagKey.getTranslationKey.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    public static <T> Codec<class_6862<T>> method_40090(class_5321<? extends class_2378<T>> registry) {
        return class_2960.field_25139.xmap(id -> new class_6862<>(registry, id), class_6862::comp_327);
    }

    public String getTranslationKey() {
        class_2960 registry = comp_326.method_29177();
        return comp_327.method_42093("tag." + (registry.namespace().equals("minecraft") ? "" : registry.namespace() + ".") + registry.path().replace('/', '.'));
    }
}
