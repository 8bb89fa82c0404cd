// Stand-in for Minecraft's ComponentMapImpl, with ComponentMap's members.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_9335 {
    public static final class_9335 field_49584 = new class_9335(Map.of());
    public static final Codec<class_9335> field_50234 = Codec.<class_9331<?>, Object>dispatchedMap(class_7923.field_49658.method_39673(), class_9331::method_57875)
            .xmap(class_9335::new, map -> map.components);

    private final Map<class_9331<?>, Object> components;

    private class_9335(Map<class_9331<?>, Object> components) { this.components = new LinkedHashMap<>(components); }
    public class_9335(class_9335 base) { this(base.components); }

    public <T> T method_57829(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57830(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public boolean method_57832(class_9331<?> type) { return components.containsKey(type); }
    public <T> T method_57938(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_57939(class_9331<? extends T> type) { return (T) components.remove(type); }
    public class_9335 method_57941() { return new class_9335(this); }
}
