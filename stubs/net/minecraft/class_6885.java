// Stand-in for Minecraft's RegistryEntryList.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class class_6885<T> {
    private final class_6862<T> tag;
    private final List<class_6880<T>> entries;

    class_6885(class_6862<T> tag, List<class_6880<T>> entries) {
        this.tag = tag;
        this.entries = entries;
    }

    @SafeVarargs
    public static <T> class_6885<T> method_40246(class_6880<T>... entries) { return new class_6885<>(null, List.of(entries)); }
    public Stream<class_6880<T>> method_40239() { return entries.stream(); }
    public Optional<class_6862<T>> method_45925() { return Optional.ofNullable(tag); }

    public static class class_6888<T> extends class_6885<T> {
        class_6888(class_6862<T> tag, List<class_6880<T>> entries) { super(tag, entries); }
    }
}
