package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Ad type constants, the self-ad file and shared loading helpers.
 */
public class AdSdk {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PUSH = 2;
    public static final int TYPE_SELF = 3;

    /**
     * The self-ad file in java.io.tmpdir, which is the app's cache directory on Android.
     */
    public static final String SELF_AD_FILE = new File(System.getProperty("java.io.tmpdir"), "self_ads.json").getPath();

    private static AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the url (http: or file:) and decodes it. Null when either fails.
     */
    public Bitmap loadBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            AdLog.log("loadBitmap " + url, e);
            return null;
        }
    }
}
