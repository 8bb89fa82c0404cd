// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public record class_6880<T>(class_5321<T> key, T value, Set<class_6862<T>> tags) {
    public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
    public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
}
