// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public record DataResult<R>(Optional<R> result, Supplier<String> error) {
    /**
     * error() is null on success here; DataFixerUpper returns an Optional.
     */
    public static <R> DataResult<R> success(R value) { return new DataResult<>(Optional.of(value), null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty(), message); }
    public <T> DataResult<T> map(Function<? super R, ? extends T> function) { return result.isPresent() ? success(function.apply(result.get())) : (DataResult<T>) this; }
}
