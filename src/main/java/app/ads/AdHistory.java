package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The last show time of each ad type, in memory.
 */
class AdHistory {
    /**
     * This state is held only in memory, so every type reads as never shown after the process
     * restarts.
     */
    private static AdHistory INSTANCE = new AdHistory();

    final Map<Integer, Long> lastShowTimes = new HashMap<>();

    static AdHistory getInstance() {
        return INSTANCE;
    }

    void setLastShowTime(int type, long time) {
        lastShowTimes.put(type, time);
    }

    /**
     * 0 when the type was never shown.
     */
    long getLastShowTime(int type) {
        Long time = lastShowTimes.get(type);
        return time == null ? 0 : time;
    }
}
