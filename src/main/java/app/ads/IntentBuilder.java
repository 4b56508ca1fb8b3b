package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cosmo.lib.model.SelfAdData;

class IntentBuilder {
    /**
     * Views the ad's url. Null when the ad has no url.
     */
    static Intent build(Context context, SelfAdData ad, int type) {
        if (TextUtils.isEmpty(ad.url))
            return null;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(ad.url));
    }
}
