package app.ads;

import com.cosmo.lib.model.SelfAdData;
import com.google.gson.Gson;

/**
 * Carries a self ad as JSON inside an intent.
 */
class AdSerializer {
    static String serialize(SelfAdData ad) {
        return new Gson().toJson(ad);
    }

    static SelfAdData deserialize(String json) {
        return new Gson().fromJson(json, SelfAdData.class);
    }
}
