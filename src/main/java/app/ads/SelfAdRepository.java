package app.ads;

import com.cosmo.lib.model.SelfAdData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.Reader;
import java.util.List;
import java.util.Random;

/**
 * Reads the self ads from AdSdk.SELF_AD_FILE: a JSON array of pages, each an array of ads.
 */
public class SelfAdRepository {
    private static SelfAdRepository INSTANCE = new SelfAdRepository();

    public static SelfAdRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The ads of the page, or null when the file or the page is missing.
     */
    public List<SelfAdData> getAds(int page) {
        try (Reader in = new FileReader(AdSdk.SELF_AD_FILE)) {
            List<List<SelfAdData>> pages = new Gson().fromJson(in, new TypeToken<List<List<SelfAdData>>>() {
            }.getType());
            return pages != null && page < pages.size() ? pages.get(page) : null;
        } catch (Exception e) {
            AdLog.log("getAds " + page, e);
            return null;
        }
    }

    /**
     * A random ad of page 0, or null.
     */
    SelfAdData pickAd(int type, String placement) {
        List<SelfAdData> ads = getAds(0);
        if (ads == null || ads.isEmpty())
            return null;
        return ads.get(new Random().nextInt(ads.size()));
    }
}
