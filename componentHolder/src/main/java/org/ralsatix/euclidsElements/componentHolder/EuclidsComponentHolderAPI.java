/*
 * Fabric entry point; its only startup work is calling EuclidsTrackedDataHandlers.init when the
 * mod loader initializes it.
 */
package org.ralsatix.euclidsElements.componentHolder;

import net.fabricmc.api.ModInitializer;

import org.ralsatix.euclidsElements.componentHolder.registry.EuclidsTrackedDataHandlers;

public class EuclidsComponentHolderAPI implements ModInitializer {

    @Override
    public void onInitialize() {
        EuclidsTrackedDataHandlers.init();
    }

}
