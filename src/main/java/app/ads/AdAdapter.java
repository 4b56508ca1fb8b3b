package app.ads;

/**
 * One ad network's video ad, handed in by the host app through AdAdapterFactory.register.
 */
public interface AdAdapter {
    boolean isReady();

    /**
     * Hands over the callback that receives this ad's events.
     */
    void show(AdCallback callback);

    void close();

    void pause();

    void resume();

    /**
     * The key in AdAdapterFactory; a repeated name replaces the earlier adapter.
     */
    String getName();
}
