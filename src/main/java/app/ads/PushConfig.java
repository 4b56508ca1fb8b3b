package app.ads;

/**
 * How a push notification shows its image: see PushAdManager.
 */
public class PushConfig {
    private static PushConfig INSTANCE = new PushConfig();

    /**
     * Stays 0 until a host sets it. Nothing here loads it from the server.
     */
    public int pushRule;

    public static PushConfig getInstance() {
        return INSTANCE;
    }
}
