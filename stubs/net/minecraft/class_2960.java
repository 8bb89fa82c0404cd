// Stand-in for Minecraft's Identifier.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public record class_2960(String namespace, String path) {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(class_2960::method_29186, class_2960::toString);

    /**
     * Nothing is validated here, unlike Minecraft's identifier, which rejects invalid characters
     * when built.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    public static DataResult<class_2960> method_29186(String id) {
        int colon = id.indexOf(':');
        class_2960 result = new class_2960(colon < 1 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
        return (result + "").matches("[a-z0-9_.-]*:[a-z0-9_./-]*") ? DataResult.success(result) : DataResult.error(() -> "Invalid identifier: " + id);
    }

    public String method_12832() { return path; }
    public String method_42093(String prefix) { return prefix + "." + namespace + "." + path.replace('/', '.'); }
    public String toString() { return namespace + ":" + path; }
}
