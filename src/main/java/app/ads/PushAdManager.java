/*
 * Posts a self-promoted ad as a system notification. push checks the control config and hasPush,
 * then picks ad data from SelfAdRepository and builds its launch intent. It wraps that intent,
 * with the serialized ad data and the package name, in a broadcast intent. A tap on the
 * notification sends that broadcast, and a show event is tracked once the notification is posted.
 * Any exception in push is caught and logged, so push does not throw. selfAdData keeps the most
 * recently picked ad.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.cosmo.lib.model.SelfAdData;

public class PushAdManager {

    private static PushAdManager INSTANCE = new PushAdManager();
    private SelfAdData selfAdData;

    public static PushAdManager getInstance() {
        return INSTANCE;
    }


    public void push(Context appContext) {
        try {
            // A finished control check stops the push before any ad is picked.
            if (AdPolicy.getInstance().getControlConfig()!=null &&  ControlChecker.isDone(AdPolicy.getInstance().getControlConfig(),AdSdk.TYPE_PUSH,null,null)) {
                AdLog.log("opt push ctrl");
            } else if (this.hasPush()) {
                selfAdData = SelfAdRepository.getInstance().pickAd(AdSdk.TYPE_PUSH, null);

                // A null pick, a null context or a null built intent ends the push with no
                // notification and no tracked event.
                if (selfAdData != null && appContext != null) {
                    Intent realIntent = IntentBuilder.build(appContext,selfAdData,AdSdk.TYPE_PUSH);
                    if(realIntent!=null){
                        // Needed because the real intent may be started from outside an activity.
                        realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                        Bitmap bitmap = AdSdk.getInstance().loadBitmap(selfAdData.iconurl);
                        // res is set to the icon before the ad data is serialized into the
                        // broadcast.
                        selfAdData.res = selfAdData.icon;
                        Intent wrapIntent = new Intent("com.android.app.START_REFERRER");
                        wrapIntent.putExtra("realIntent",realIntent);
                        wrapIntent.putExtra("selfAdData", AdSerializer.serialize(selfAdData));
                        wrapIntent.putExtra("packageName",appContext.getPackageName());
                        // Android 8 and up deliver a broadcast to a manifest receiver only when it
                        // names the package.
                        wrapIntent.setPackage(appContext.getPackageName());
                        // The cast binds before the division, so the long millisecond count is
                        // truncated to int first and then divided by 1000, and the result can be
                        // negative. A request code that differs between pushes keeps
                        // FLAG_UPDATE_CURRENT from replacing the extras of an earlier push's
                        // pending intent.
                        PendingIntent pintent = PendingIntent.getBroadcast(appContext,(int)System.currentTimeMillis()/1000,wrapIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        int rule = PushConfig.getInstance().pushRule;
                        AdLog.log("opt push rule = "+rule);
                        boolean showImage = false;
                        boolean showLarge = true;
                        // Rule 0 sets both flags, rule 1 only showImage, rule 2 neither and rule 3
                        // only showLarge; any other rule falls to the default of neither.
                        switch (rule) {
                            case 0:
                                showImage = true;
                                showLarge = true;
                                break;
                            case 1:
                                showImage = true;
                                showLarge = false;
                                break;
                            case 2:
                                showImage = false;
                                showLarge = false;
                                break;
                            case 3:
                                showImage = false;
                                showLarge = true;
                                break;
                            default: {
                                showImage = false;
                                showLarge = false;
                                break;
                            }
                        }
                        new NotificationHelper(appContext).show(pintent, android.R.drawable.star_on, bitmap, "", selfAdData.title, selfAdData.sdesc, showImage, showLarge, false);


                        EventTracker.getInstance().track(null,AdSdk.TYPE_PUSH,"show",selfAdData);

                    }
                }
            } else {
                AdLog.log("opt push not push");
            }

        } catch (Exception e) {
            AdLog.log("onPush error", e);
        }

    }

    public boolean hasPush() {
        try {
            // false comes only from canShow refusing; if canShow throws, the error is logged and
            // true is returned.
            if (!AdPolicy.getInstance().canShow(AdSdk.TYPE_PUSH, null)) {

                return false;

            }
        } catch (Exception e) {
            AdLog.log("hasPush e", e);
        }
        return true;
    }


}
