// Stand-in for Fabric Loader, reading fabric.mod.json files.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (var url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (JsonObject mod : mods) {
                // A mod without an entrypoints object or this key throws here; Fabric Loader
                // accepts such mods.
                for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
