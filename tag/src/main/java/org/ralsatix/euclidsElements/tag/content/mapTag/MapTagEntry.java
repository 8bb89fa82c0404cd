/*
 * Parses a string into a reference that names one registry entry or, with a leading "#", a whole
 * tag. The codec round-trips through fromString and asString, and getEntries resolves the
 * reference against a registry.
 */
package org.ralsatix.euclidsElements.tag.content.mapTag;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public record MapTagEntry(class_2960 id, boolean tag) {

    public static final Codec<MapTagEntry> CODEC = Codec.STRING.comapFlatMap(MapTagEntry::fromString, MapTagEntry::asString);

    /**
     * "#minecraft:logs" becomes a tag entry with id minecraft:logs, while "minecraft:oak_log"
     * becomes a plain entry. A malformed id comes back as a DataResult error.
     */
    public static DataResult<MapTagEntry> fromString(String entry) {
        return entry.startsWith("#")
                ? class_2960.method_29186(entry.substring(1)).map(id -> new MapTagEntry(id, true))
                : class_2960.method_29186(entry).map(id -> new MapTagEntry(id, false));

    }

    public <T> List<class_6880<T>> getEntries(class_2378<T> registry) {
        List<class_6880<T>> result = new ArrayList<>();
        if (this.tag) {
            // The tag is found by a linear scan of the registry's tags; an unknown tag gives an
            // empty list rather than an error.
            Optional<class_6862<T>> tag = registry.method_40273().filter(key -> key.comp_327().equals(id)).findFirst();
            if (tag.isEmpty()) return result;
            registry.method_40260(tag.get()).method_40239().forEach(result::add);
        } else {
            // A plain id that is missing from the registry throws here instead of being skipped.
            result.add(registry.method_55841(id).orElseThrow());
        }
        return result;
    }

    public String asString() {
        // The "#" prefix is restored so that the output parses back to an equal entry.
        return tag ? "#" + id : id.toString();
    }

    @Override
    public @NotNull String toString() {
        return this.asString();
    }
}
