package app.ads;

/**
 * Names the first ready adapter when the policy prefers none.
 */
class FallbackAdProvider {
    private static FallbackAdProvider INSTANCE = new FallbackAdProvider();

    static FallbackAdProvider getInstance() {
        return INSTANCE;
    }

    /**
     * An ad of the type naming the first registered adapter that is ready, or null.
     */
    AdInfo getAd(int type, String placement) {
        AdAdapter adapter = AdAdapterFactory.firstReady();
        if (adapter == null)
            return null;
        AdInfo info = new AdInfo();
        info.name = adapter.getName();
        info.type = type;
        return info;
    }
}
