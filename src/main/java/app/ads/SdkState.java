package app.ads;

/**
 * A host turns the whole SDK off by setting enabled to false.
 */
public class SdkState {
    /**
     * Static and never saved, so it turns back to true when the process restarts.
     */
    public static boolean enabled = true;
}
