package app.ads;

import com.cosmo.lib.model.SelfAdData;

/**
 * Logs ad events. A "show" records the time that the policy's pacing reads.
 */
public class EventTracker {
    private static EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String placement, int type, String action, SelfAdData ad) {
        AdLog.log(placement, type, action + " " + (ad == null ? null : ad.title));
        // Only "show" stamps the pacing time, so clicks and other actions never delay the next
        // show.
        if ("show".equals(action))
            AdHistory.getInstance().setLastShowTime(type, System.currentTimeMillis());
    }
}
