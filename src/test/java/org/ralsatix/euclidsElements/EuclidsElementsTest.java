/*
 * Checks, under JUnit, the mod's helpers on the example host: the reload event, translation keys
 * for entry lists, tag lookup, the component holder and its tracked-data handler, and two JSON
 * codecs. Static state lasts for the whole run, so listeners and registrations made in one test
 * carry over to the others.
 */
package org.ralsatix.euclidsElements;

import static org.junit.Assert.*;
import static org.ralsatix.euclidsElements.componentHolder.registry.EuclidsTrackedDataHandlers.COMPONENT_MAP;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.*;

import org.junit.Test;
import org.ralsatix.euclidsElements.api.event.EuclidsServerEvents;
import org.ralsatix.euclidsElements.componentHolder.api.AdvancedComponentHolder;
import org.ralsatix.euclidsElements.construct.api.type.Blockish;
import org.ralsatix.euclidsElements.example.ExampleServer;
import org.ralsatix.euclidsElements.tag.content.mapTag.MapTagEntry;
import org.ralsatix.euclidsElements.util.EuclidsTextUtils;
import org.ralsatix.euclidsElements.util.RegistryHelper;

public class EuclidsElementsTest {

    /**
     * Reading ExampleServer here runs its static block, so mod entrypoints have run and the logs
     * tag is bound before any test.
     */
    static final class_6862<class_2248> LOGS = ExampleServer.LOGS;
    static final class_2378<class_2248> BLOCKS = class_7923.field_41175;
    static final class_6880<class_2248> STONE = entry("stone");
    static final List<class_6880<class_2248>> LOG_ENTRIES = List.of(entry("oak_log"), entry("birch_log"));
    static final class_2960 X = EuclidsElements.of("x");

    static class_6880<class_2248> entry(String path) {
        return BLOCKS.method_55841(class_2960.method_60655("minecraft", path)).orElseThrow();
    }

    /**
     * Gives null instead of throwing when decoding fails, which lets tests check rejection with
     * assertNull.
     */
    static <A> A parse(Codec<A> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).result().orElse(null);
    }

    /**
     * Throws if encoding fails; Gson prints compact JSON, so expected strings carry no spaces.
     */
    static <A> String encode(Codec<A> codec, A value) {
        return codec.encodeStart(JsonOps.INSTANCE, value).result().orElseThrow().toString();
    }

    @Test
    public void listenersRunAfterEachReload() {
        List<Object> calls = new ArrayList<>();
        EuclidsServerEvents.AFTER_RESOURCES_LOADED.register(calls::add);
        ExampleServer.reloadDataPacks();
        ExampleServer.reloadDataPacks();
        // Two reloads give two calls, both with the one shared server, so the listener runs once
        // per reload.
        assertEquals(List.of(ExampleServer.SERVER, ExampleServer.SERVER), calls);
        assertEquals("euclids_elements:x", X.toString());
        assertTrue(EuclidsElements.isModLoaded("euclids_elements"));
        assertFalse(EuclidsElements.isModLoaded("x"));
    }

    @Test
    public void translateEntry() {
        // A list bound to a tag gives one key for the tag, while a direct list gives one key per
        // entry, with duplicates kept.
        assertEquals("tag.block.minecraft.logs", EuclidsTextUtils.translateEntry(BLOCKS.method_40260(LOGS)).toString());
        class_6885<class_2248> direct = class_6885.method_40246(STONE, STONE);
        assertEquals("[block.minecraft.stone, block.minecraft.stone]", EuclidsTextUtils.translateEntry(direct).toString());
        assertEquals("[x.minecraft.stone, x.minecraft.stone]", EuclidsTextUtils.translateEntry(direct, "x").toString());
    }

    @Test
    public void getTagValues() {
        class_7225.class_7874 lookup = class_7225.class_7874.method_46761(Stream.of(BLOCKS));
        var key = class_7924.field_41254;
        assertEquals(LOG_ENTRIES, RegistryHelper.getTagValues(lookup, key, LOGS).method_40239().toList());
        // A null lookup gives an empty list, as does a tag id that was never bound.
        assertEquals(0, RegistryHelper.getTagValues(null, key, LOGS).method_40239().count());
        assertEquals(0, RegistryHelper.getTagValues(lookup, key, new class_6862<>(key, X)).method_40239().count());
    }

    @Test
    public void componentMapHolder() {
        // Registers a string component under X whose codec is Codec.STRING, which the
        // component-map codec uses to write its value.
        class_9331<String> name = class_2378.method_10230(class_7923.field_49658, X, new class_9331<>(Codec.STRING));
        class_9335 components = new class_9335(class_9335.field_49584);
        AdvancedComponentHolder holder = new AdvancedComponentHolder() {
            public class_9335 getComponents() { return components; }
        };
        holder.set(name, "a");
        holder.apply(name, "", value -> value + "b");
        holder.apply(name, "", "c", String::concat);
        ByteBuf buf = Unpooled.buffer();
        // Encodes the map as JSON text, which decode reads back from the whole buffer.
        COMPONENT_MAP.codec().encode(buf, components);
        assertEquals("abc", COMPONENT_MAP.codec().decode(buf).method_57829(name));
        assertTrue(class_2943.method_12719(COMPONENT_MAP) >= 0);
        assertEquals("abc", holder.remove(name));
        assertNull(holder.get(name));
    }

    @Test
    public void blockish() {
        // Each form must match oak log but not stone, and must encode back to its exact input
        // text.
        for (String json : List.of("{\"tag\":\"minecraft:logs\"}", "{\"block\":\"minecraft:oak_log\"}")) {
            Blockish blockish = parse(Blockish.CODEC, json);
            assertTrue(blockish.match().test(LOG_ENTRIES.get(0).value().method_9564()));
            assertFalse(blockish.match().test(STONE.value().method_9564()));
            assertEquals(json, encode(Blockish.CODEC, blockish));
        }
        // No block is registered as x, so parsing fails and the helper returns null.
        assertNull(parse(Blockish.CODEC, "{\"block\":\"x\"}"));
    }

    @Test
    public void mapTagEntry() {
        MapTagEntry tag = parse(MapTagEntry.CODEC, "\"#minecraft:logs\"");
        MapTagEntry stone = MapTagEntry.fromString("minecraft:stone").result().orElseThrow();
        assertEquals("\"#minecraft:logs\"", encode(MapTagEntry.CODEC, tag));
        assertEquals("minecraft:stone", stone.asString());
        assertNull(parse(MapTagEntry.CODEC, "\"#X\""));
        // A tag entry lists the bound logs in binding order, a plain id gives its single block,
        // and an unbound tag id gives nothing.
        assertEquals(LOG_ENTRIES, tag.getEntries(BLOCKS));
        assertEquals(List.of(STONE), stone.getEntries(BLOCKS));
        assertEquals(List.of(), new MapTagEntry(X, true).getEntries(BLOCKS));
    }
}
