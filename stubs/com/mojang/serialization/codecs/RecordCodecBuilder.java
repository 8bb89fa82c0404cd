// Stand-in for DataFixerUpper's RecordCodecBuilder and MapCodec, for one field.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Codec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) { return new RecordCodecBuilder<>(field, getter); }
    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) { return field.xmap(constructor, getter); }

    public static final class Instance<O> {
        /**
         * Accepts one field only; DataFixerUpper's group takes up to sixteen.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) { return field; }
    }
}
