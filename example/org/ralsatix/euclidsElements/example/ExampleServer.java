/*
 * The static block runs every main entrypoint listed in fabric.mod.json files, then binds the logs
 * tag to oak and birch logs. reloadDataPacks fires Fabric's end-of-reload event with the one
 * shared server, and main registers a printing listener before a single reload.
 */
package org.ralsatix.euclidsElements.example;

import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.ralsatix.euclidsElements.api.event.EuclidsServerEvents;

// Does the host's part, as Fabric Loader and the server would.
public class ExampleServer {

    public static final MinecraftServer SERVER = new MinecraftServer();

    public static final class_6862<class_2248> LOGS = new class_6862<>(class_7924.field_41254, class_2960.method_60655("minecraft", "logs"));

    static {
        // Initializers run before the tag is bound, once, on first use of this class; a block id
        // missing from the registry makes class initialization fail.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        class_7923.field_41175.method_40257(Map.of(LOGS, Stream.of("oak_log", "birch_log")
                .map(name -> class_7923.field_41175.method_55841(class_2960.method_60655("minecraft", name)).orElseThrow()).toList()));
    }

    public static void reloadDataPacks() {
        // The resource manager passed is null, so listeners must not use it.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(SERVER, null, true);
    }

    public static void main(String[] args) {
        EuclidsServerEvents.AFTER_RESOURCES_LOADED.register(server -> System.out.println("Resources loaded on " + server));
        reloadDataPacks();
    }
}
