// Stand-in for Minecraft's RegistryWrapper.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225 {
    interface class_7226<T> {
        class_5321<? extends class_2378<? extends T>> method_46765();
        Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag);
    }

    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry);

        static class_7874 method_46761(Stream<class_7226<?>> wrappers) {
            List<class_7226<?>> list = wrappers.toList();
            return new class_7874() {
                @SuppressWarnings("unchecked")
                public <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
                    // An unknown key throws NoSuchElementException here, where Minecraft throws
                    // IllegalStateException for a missing registry.
                    return (class_7226<T>) list.stream().filter(wrapper -> wrapper.method_46765().equals(key)).findFirst().orElseThrow();
                }
            };
        }
    }
}
