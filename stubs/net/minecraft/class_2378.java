// Stand-in for Minecraft's Registry, with tags the host binds.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id quietly replaces the old entry here, where Minecraft's registry throws on
        // a duplicate key.
        registry.entries.put(id, new class_6880<>(class_5321.method_29179(registry.key, id), value, new HashSet<>()));
        return value;
    }

    public void method_40257(Map<class_6862<T>, List<class_6880<T>>> tagEntries) {
        tagEntries.forEach((tag, list) -> {
            tags.put(tag, new class_6885.class_6888<>(tag, list));
            list.forEach(entry -> entry.tags().add(tag));
        });
    }

    public Codec<T> method_39673() {
        // An unknown id makes orElseThrow raise an exception here, where Minecraft's registry
        // codec gives an error result.
        return class_2960.field_25139.xmap(id -> method_55841(id).orElseThrow().value(), value -> method_47983(value).key().method_29177());
    }

    public Optional<class_6880<T>> method_55841(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
    public class_6880<T> method_47983(T value) { return entries.values().stream().filter(entry -> entry.value() == value).findFirst().orElseThrow(); }
    public Stream<class_6862<T>> method_40273() { return tags.keySet().stream(); }
    public class_6885.class_6888<T> method_40260(class_6862<T> tag) { return tags.computeIfAbsent(tag, key -> new class_6885.class_6888<>(key, List.of())); }
    public class_5321<? extends class_2378<T>> method_46765() { return key; }
    public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) { return Optional.ofNullable(tags.get(tag)); }
}
