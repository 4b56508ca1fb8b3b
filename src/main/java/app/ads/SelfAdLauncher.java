/*
 * Opens WebActivity to show a self ad when hasOffer allows it, passing the ad type and the
 * caller's task type as extras. hasOffer needs all of these: the SDK enabled, a control check not
 * yet done, AdPolicy.canShow, an existing self ad file and a non-empty list from SelfAdRepository.
 * Any exception there makes it false.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.cosmo.lib.activity.WebActivity;

import java.io.File;
import java.util.List;

public class SelfAdLauncher {
    private static SelfAdLauncher INSTANCE = new SelfAdLauncher();

    public static SelfAdLauncher getInstance() {
        return INSTANCE;
    }

    public void show(Context appContext, int type) {
            if (AdPolicy.getInstance().getControlConfig()!=null && ControlChecker.isDone(AdPolicy.getInstance().getControlConfig(),AdSdk.TYPE_SELF,null,null)){
                AdLog.log("self", AdSdk.TYPE_SELF, "Ctrl is done!");
            } else 	if (this.hasOffer()) {
                Intent intent = new Intent(appContext, WebActivity.class);
                intent.putExtra("ad_type", AdSdk.TYPE_SELF);
                intent.putExtra("ad_task_type", type);
                // appContext is not an activity, so the page needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Unlike hasOffer, show has no try block, so an exception thrown here or in its
                // control check reaches the caller.
                appContext.startActivity(intent);
            }
    }

    public boolean hasOffer() {
        boolean b = false;
        try {
            if (SdkState.enabled) {
                if (AdPolicy.getInstance().getControlConfig() != null && ControlChecker.isDone(AdPolicy.getInstance().getControlConfig(), AdSdk.TYPE_SELF, null, null)) {
                    AdLog.log("self", AdSdk.TYPE_SELF, "Ctrl is done!");
                } else 	if (AdPolicy.getInstance().canShow(AdSdk.TYPE_SELF, null)) {
                    File f = new File(AdSdk.SELF_AD_FILE);
                    if (f.exists()) {
                        // A null or empty list from getAds(0) leaves b false even though the file
                        // exists.
                        List list = SelfAdRepository.getInstance().getAds(0);
                        if (list != null && list.size() > 0) {
                            b = true;
                        }
                    }
                }
                else AdLog.log("self", AdSdk.TYPE_SELF, "canShowSelfAd");
            }
        } catch (Exception e) {
            AdLog.log("hasOffer error", e);
        }
        return b;
    }
}
