package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The adapters the host app registers, by name, in the order of registration.
 */
public class AdAdapterFactory {
    /**
     * LinkedHashMap keeps registration order, which firstReady relies on.
     */
    static final Map<String, AdAdapter> adapters = new LinkedHashMap<>();

    /**
     * Replaces an earlier adapter of the same name.
     */
    public static void register(AdAdapter adapter) {
        adapters.put(adapter.getName(), adapter);
    }

    /**
     * The registered adapter of that name, or null.
     */
    static AdAdapter create(String name) {
        return adapters.get(name);
    }

    /**
     * The first registered adapter that is ready, or null.
     */
    static AdAdapter firstReady() {
        for (AdAdapter adapter : adapters.values()) {
            if (adapter.isReady())
                return adapter;
        }
        return null;
    }

    static boolean hasReadyAd() {
        return firstReady() != null;
    }
}
