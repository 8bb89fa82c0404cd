/*
 * Mod entry point: on initialization it forwards the platform's data-pack reload event to the
 * mod's own AFTER_RESOURCES_LOADED event, and it offers static helpers that build ids in the mod's
 * namespace and check whether other mods are loaded.
 */
package org.ralsatix.euclidsElements;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.ralsatix.euclidsElements.api.event.EuclidsServerEvents;

public class EuclidsElements implements ModInitializer {

    public static final String MOD_ID = "euclids_elements";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 of(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    public static boolean isModLoaded(String mod) {
        return FabricLoader.getInstance().isModLoaded(mod);
    }

    @Override
    public void onInitialize() {
        // Runs after each data pack reload, and listeners receive only the server, not the
        // resource manager or the success flag.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            EuclidsServerEvents.AFTER_RESOURCES_LOADED.invoker().afterResourcesReloaded(server);
        });
    }
}
