/*
 * Builds display text for a class_6885 entry list: it uses a single translation key when
 * method_45925 supplies one, and otherwise joins one translation per entry.
 */
package org.ralsatix.euclidsElements.util;

import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_6885;

public class EuclidsTextUtils {

    /**
     * Throws when the list is empty or its first entry has no key, because the type prefix is read
     * from that entry.
     */
    public static class_2561 translateEntry(class_6885<?> entryList) {
        // The path of the first entry's registry serves as the translation key prefix
        var entry = entryList.method_40239().findFirst().orElseThrow();
        var key = entry.method_40230().orElseThrow();
        String type = key.method_41185().method_12832();

        return translateEntry(entryList, type);
    }

    public static class_2561 translateEntry(class_6885<?> entryList, String type) {
        if (entryList.method_45925().isPresent()) {
            return class_2561.method_43471(entryList.method_45925().get().getTranslationKey());
        }

        // Each entry's translation is appended with no separator, and an empty list yields empty
        // text.
        class_5250 result = class_2561.method_43473();
        entryList.method_40239().forEach(entry -> {
            class_5250 translation = class_2561.method_43471(entry.method_40230().orElseThrow().method_29177().method_42093(type));
            result.method_10852(translation);
        });
        return result;
    }

}
