/*
 * Loads map tags alongside server data, applies them once tags have loaded, and keeps connected
 * players in sync with them. The reload listener stores the loader it creates in a field that the
 * tags-loaded callback reads, so apply runs only after a reload has produced a loader. During
 * configuration the client replies with the map tags it knows for each registry. syncMapTags later
 * reads that reply from the connection and sends only those tags.
 */
package org.ralsatix.euclidsElements.tag;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerConfigurationNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.server.MinecraftServer;

import org.ralsatix.euclidsElements.tag.api.MapTagKey;
import org.ralsatix.euclidsElements.tag.content.mapTag.MapTagLoader;
import org.ralsatix.euclidsElements.tag.content.mapTag.MapTagManager;
import org.ralsatix.euclidsElements.tag.content.network.packets.KnownRegistryMapTagsPacket;
import org.ralsatix.euclidsElements.tag.content.network.packets.KnownRegistryMapTagsReplyPacket;
import org.ralsatix.euclidsElements.tag.content.network.packets.RegistryMapTagSyncPacket;
import org.ralsatix.euclidsElements.tag.content.network.task.RegistryMapTagTask;

@SuppressWarnings("unused")
public class EuclidsTagAPI implements ModInitializer {
    /**
     * Set by the reload listener factory and read by the TAGS_LOADED callback; it is null until
     * that factory first runs, hence the null check there.
     */
    private MapTagLoader<?, ?> loader;

    @Override
    public void onInitialize() {
        // The factory returns the loader and also keeps it, so the same instance that loaded the
        // data is the one applied when tags load.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(MapTagLoader.ID, registries -> {
            loader = new MapTagLoader<>(registries);
            return loader;
        });
        CommonLifecycleEvents.TAGS_LOADED.register((registries, client) -> {
            if (loader != null) {
                loader.apply(registries, client);
            }
        });
        ServerConfigurationConnectionEvents.CONFIGURE.register(RegistryMapTagTask::register);
        // The handshake payloads are registered for the configuration phase and the sync payload
        // for the play phase, matching the phase in which each one is received or sent.
        PayloadTypeRegistry.configurationC2S().register(KnownRegistryMapTagsReplyPacket.ID, KnownRegistryMapTagsReplyPacket.PACKET_CODEC);
        PayloadTypeRegistry.configurationS2C().register(KnownRegistryMapTagsPacket.ID, KnownRegistryMapTagsPacket.PACKET_CODEC);
        PayloadTypeRegistry.playS2C().register(RegistryMapTagSyncPacket.ID, RegistryMapTagSyncPacket.PACKET_CODEC);
        ServerConfigurationNetworking.registerGlobalReceiver(KnownRegistryMapTagsReplyPacket.ID, KnownRegistryMapTagsReplyPacket::handle);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register(EuclidsTagAPI::syncMapTags);
    }

    /**
     * Runs once for each registry that has map tags; every early return inside the lambda skips
     * only the current registry. A null server skips the whole sync.
     */
    public static void syncMapTags(class_3222 player, boolean joined) {
        MinecraftServer server = player.method_5682();
        if (server == null) {
            return;
        }
        class_5455.class_6890 registryManager = server.method_30611();
        MapTagManager.getMapTags().forEach((registryReference, values) -> {
            Optional<class_2378<Object>> registry = registryManager.method_33310(registryReference);
            if (registry.isEmpty()) {
                return;
            }
            if (!ServerPlayNetworking.canSend(player, RegistryMapTagSyncPacket.ID)) {
                return;
            }
            if (player.field_13987.field_45013.method_10756()) {
                return;
            }
            // Reads the known-tag map stored on the connection's channel attribute from the
            // configuration reply; null means no reply was stored, so nothing is sent.
            Map<class_5321<? extends class_2378<?>>, Collection<class_2960>> playerMaps
                    = player.field_13987.field_45013.field_11651.attr(KnownRegistryMapTagsReplyPacket.KNOWN_MAP_TAGS).get();
            if (playerMaps == null) {
                return;
            }
            // A registry the client did not list gets an empty list, which makes handleSync return
            // without sending.
            handleSync(player, registry.get(), playerMaps.getOrDefault(registryReference, List.of()));
        });
    }

    /**
     * Sends at most one packet for the registry, mapping each requested tag id to the registry's
     * map tag data. Ids with no registered map tag, or with a null packet codec, are dropped. For
     * example, if the client asks for [a, b] and b has no codec, the packet carries only a, and if
     * nothing is left no packet is sent.
     */
    protected static <T> void handleSync(class_3222 player, class_2378<T> registry, Collection<class_2960> values) {
        if (values.isEmpty()) {
            return;
        }
        Map<class_2960, Map<class_5321<T>, ?>> result = new HashMap<>();
        values.forEach(key -> {
            MapTagKey<T, ?> mapTag = MapTagManager.getMapTag(registry.method_30517(), key);
            if (mapTag == null || mapTag.getPacketCodec() == null) {
                return;
            }
            result.put(key, registry.getMapTag(mapTag));
        });
        if (!result.isEmpty()) {
            ServerPlayNetworking.send(player, new RegistryMapTagSyncPacket<>(registry.method_30517(), result));
        }
    }
}
