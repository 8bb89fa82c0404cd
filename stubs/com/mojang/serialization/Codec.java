// Stand-in for DataFixerUpper's Codec, on JSON (Gson) alone.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public interface Codec<A> {
    Codec<String> STRING = json(JsonElement::getAsString, JsonPrimitive::new);

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, null); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return comapFlatMap(value -> DataResult.success(to.apply(value)), from); }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return json(json -> to.apply(read(this, json)).result().orElseThrow(), value -> write(this, from.apply(value)));
    }

    default RecordCodecBuilder<?, A> fieldOf(String name) {
        return new RecordCodecBuilder<>(json(json -> read(this, json.getAsJsonObject().get(name)), value -> {
            JsonObject object = new JsonObject();
            object.add(name, write(this, value));
            return object;
        }), null);
    }

    static <K, V> Codec<Map<K, V>> dispatchedMap(Codec<K> keyCodec, Function<K, Codec<? extends V>> valueCodec) {
        return json(json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(entry -> {
                K key = read(keyCodec, new JsonPrimitive(entry.getKey()));
                map.put(key, read(valueCodec.apply(key), entry.getValue()));
            });
            return map;
        }, map -> {
            JsonObject object = new JsonObject();
            map.forEach((key, value) -> object.add(write(keyCodec, key).getAsString(), write((Codec<V>) valueCodec.apply(key), value)));
            return object;
        });
    }

    private static <A> A read(Codec<A> codec, JsonElement json) { return codec.parse(JsonOps.INSTANCE, json).result().orElseThrow(); }
    private static <A> JsonElement write(Codec<A> codec, A value) { return codec.encodeStart(JsonOps.INSTANCE, value).result().orElseThrow(); }

    private static <A> Codec<A> json(Function<JsonElement, A> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                try {
                    // Ignores ops and casts input to a Gson JsonElement, unlike DataFixerUpper,
                    // whose codecs read through any DynamicOps.
                    return DataResult.success(Pair.of(read.apply((JsonElement) input), input));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> "Cannot read " + input + ": " + e);
                }
            }

            // Ignores the prefix, unlike DataFixerUpper, where record codecs merge their fields
            // into it.
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return DataResult.success((T) write.apply(input)); }
        };
    }
}
