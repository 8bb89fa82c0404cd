/*
 * Gives implementers default methods that read, write and remove values keyed by class_9331 on the
 * class_9335 that getComponents() returns, handing each call straight to that object; the apply
 * overloads chain getOrDefault and set into a read-modify-write.
 */
package org.ralsatix.euclidsElements.componentHolder.api;

import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

import net.minecraft.class_9331;
import net.minecraft.class_9335;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public interface AdvancedComponentHolder {

    /**
     * Does nothing by default and nothing shown here calls it, so storing components is left to
     * the implementer.
     */
    default void setComponents(class_9335 components) { }

    /**
     * Returns null unless overridden, and every accessor below calls getComponents() directly, so
     * an implementation keeping this default throws NullPointerException.
     */
    default class_9335 getComponents() {
        return null;
    }

    @Nullable
    default <T> T get(class_9331<? extends T> type) {
        return getComponents().method_57829(type);
    }

    default <T> T getOrDefault(class_9331<? extends T> type, T fallback) {
        return getComponents().method_57830(type, fallback);
    }

    default boolean contains(class_9331<?> type) {
        return getComponents().method_57832(type);
    }

    @Nullable
    default <T> T set(class_9331<? super T> type, @Nullable T value) {
        return getComponents().method_57938(type, value);
    }

    /**
     * Stores applier(current or defaultValue, change); for example, absent value, default 0,
     * change 5 and addition store 5.
     */
    @Nullable
    default <T, U> T apply(class_9331<T> type, T defaultValue, U change, BiFunction<T, U, T> applier) {
        return set(type, applier.apply(getOrDefault(type, defaultValue), change));
    }

    /**
     * Same read-modify-write with an applier that takes only the current value.
     */
    @Nullable
    default <T> T apply(class_9331<T> type, T defaultValue, UnaryOperator<T> applier) {
        return set(type, applier.apply(getOrDefault(type, defaultValue)));
    }

    @Nullable
    default <T> T remove(class_9331<? extends T> type) {
        return getComponents().method_57939(type);
    }

}
