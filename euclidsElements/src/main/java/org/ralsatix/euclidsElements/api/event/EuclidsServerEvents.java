/*
 * Declares an event whose invoker passes the server to each registered listener, in registration
 * order.
 */
package org.ralsatix.euclidsElements.api.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

public class EuclidsServerEvents {

    /**
     * Fired with the server after each data pack reload.
     */
    public static final Event<AfterResourcesLoaded> AFTER_RESOURCES_LOADED = EventFactory.createArrayBacked(AfterResourcesLoaded.class, listeners -> server -> {
        // Listeners run in turn on the firing thread, so one that throws stops the ones after it.
        for (AfterResourcesLoaded listener : listeners) {
            listener.afterResourcesReloaded(server);
        }
    });

    @FunctionalInterface
    public interface AfterResourcesLoaded {
        void afterResourcesReloaded(MinecraftServer server);
    }

}
