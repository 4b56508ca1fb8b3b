package app.ads;

import android.util.Log;

/**
 * Logs every message of the SDK under one tag.
 */
class AdLog {
    private static final String TAG = "AdSdk";

    static void log(String message) {
        Log.d(TAG, message);
    }

    static void log(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    /**
     * Prints, for example, "net [1] show".
     */
    static void log(String name, int type, String message) {
        Log.d(TAG, name + " [" + type + "] " + message);
    }
}
