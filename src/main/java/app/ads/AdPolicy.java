package app.ads;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.Map;

/**
 * The ad policy, read once from policy.json beside this class, which stands for the policy a
 * server would send.
 */
public class AdPolicy {
    /**
     * Parsed when the class first loads, so policy.json must be on the classpath beside this
     * class.
     */
    private static AdPolicy INSTANCE = new Gson().fromJson(new InputStreamReader(AdPolicy.class.getResourceAsStream("policy.json")), AdPolicy.class);

    public int interstitialRule;
    /**
     * The preferred ad of each type.
     */
    Map<Integer, AdInfo> preferredAds;
    /**
     * The least time in milliseconds between two shows of each type.
     */
    Map<Integer, Long> intervals;
    /**
     * type-"1" when the server has switched that type off
     */
    Map control;

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    public AdInfo getPreferredAd(int type) {
        return preferredAds == null ? null : preferredAds.get(type);
    }

    public Map getControlConfig() {
        return control;
    }

    /**
     * False while less than the type's interval has passed since its last show.
     */
    public boolean canShow(int type, String placement) {
        Long interval = intervals == null ? null : intervals.get(type);
        return interval == null || System.currentTimeMillis() - AdHistory.getInstance().getLastShowTime(type) >= interval;
    }
}
