/*
 * Joins two codecs for subtypes of one type into a single codec for that type. Decoding tries the
 * first codec and, when it fails, returns the second codec's result, success or error. Encoding
 * uses the first codec unless that throws ClassCastException, and then uses the second.
 */
package org.ralsatix.euclidsElements.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

@SuppressWarnings("unchecked")
public class EuclidsCodecs {

    /**
     * Decodes with the first codec that reads the input; encodes with the one of the value's kind.
     */
    public static <T, A extends T, B extends T> Codec<T> merge(Codec<A> first, Codec<B> second) {
        return new Codec<>() {
            @Override
            public <O> DataResult<Pair<T, O>> decode(DynamicOps<O> ops, O input) {
                DataResult<Pair<A, O>> result = first.decode(ops, input);
                // The first codec's error is dropped, so a failure reports only the second codec's
                // message.
                return (DataResult<Pair<T, O>>) (result.result().isPresent() ? result : second.decode(ops, input));
            }

            @Override
            public <O> DataResult<O> encode(T input, DynamicOps<O> ops, O prefix) {
                try {
                    return first.encode((A) input, ops, prefix);
                } catch (ClassCastException e) {
                    return second.encode((B) input, ops, prefix);
                }
            }
        };
    }

}
