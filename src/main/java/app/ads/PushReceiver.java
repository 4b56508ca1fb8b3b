package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast of a push notification's click: starts the ad's real intent and tracks
 * the click. A broadcast from another app's push is ignored.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing packageName extra fails this check too, so the broadcast is ignored.
        if (context.getPackageName().equals(intent.getStringExtra("packageName"))) {
            context.startActivity(intent.getParcelableExtra("realIntent"));
            // A missing selfAdData extra gives a null ad, which is tracked with a null title.
            EventTracker.getInstance().track(null, AdSdk.TYPE_PUSH, "click", AdSerializer.deserialize(intent.getStringExtra("selfAdData")));
        }
    }
}
