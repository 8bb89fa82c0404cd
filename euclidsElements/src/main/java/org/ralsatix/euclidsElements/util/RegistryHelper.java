/*
 * Looks up a tag's entries in a registry through the given lookup, and returns
 * class_6885.method_40246() instead when the lookup is null or the tag is absent.
 */
package org.ralsatix.euclidsElements.util;

import java.util.Optional;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7225;

public class RegistryHelper {

    public static <T> class_6885<T> getTagValues(class_7225.class_7874 lookup, class_5321<class_2378<T>> registry, class_6862<T> tag) {
        if (lookup != null) {
            Optional<class_6885.class_6888<T>> result = lookup.method_46762(registry).method_46733(tag);
            if (result.isPresent()) {
                return result.get();
            }
        }
        return class_6885.method_40246();
    }

}
