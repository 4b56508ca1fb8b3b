/*
 * Shows a video-type ad through one shared instance. showAd picks an ad from AdPolicy, or else
 * from FallbackAdProvider. It then creates an adapter for that ad's name and shows it only if the
 * adapter is ready, passing an AdStateCallback that feeds adapter events back. Each notify method
 * posts a notifier runnable to a main-looper handler, and only when a listener is set, so listener
 * calls run on the main thread. currentAd, adInstance and listener are shared with the callback
 * and the notifiers, and each showAd call replaces them.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.cosmo.lib.AdListener;

public class InterstitialAdManager {
    private static InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private Handler handler = new Handler(Looper.getMainLooper());

    AdInfo currentAd;

    AdAdapter adInstance;

    AdListener listener;

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void pause() {
        if (adInstance != null)
            adInstance.pause();
    }

    public void resume() {
        if (adInstance != null)
            adInstance.resume();
    }

    private AdCallback createCallback() {
        return new AdStateCallback(this);
    }

    public void showAd(AdListener listener) {
        this.listener = listener;
        AdInfo info = AdPolicy.getInstance().getPreferredAd(AdSdk.TYPE_VIDEO);
        if (info == null)
            info = FallbackAdProvider.getInstance().getAd(AdSdk.TYPE_VIDEO, null);
        currentAd = info;
        if (currentAd != null) {
            adInstance = AdAdapterFactory.create(currentAd.name);
            // With no adapter, or one that is not ready, nothing is shown and this call posts no
            // event.
            if (adInstance != null && adInstance.isReady()) {
                // The adapter's own name replaces the ad's name before logging.
                currentAd.name = adInstance.getName();
                AdLog.log(currentAd.name, currentAd.type, "will show");
                try {
                    adInstance.show(createCallback());
                } catch (Exception e) {
                    // the shown notification in finally still runs
                } finally {
                    // Runs even when show() throws, so the listener always hears adShown once show
                    // was attempted.
                    notifyAdShown(currentAd);
                }
            }
        }

    }

    public boolean hasVideo() {
        boolean b = false;
        try {
            if (SdkState.enabled) {
                // A finished control check means no video is offered; any exception also yields
                // false.
                if (AdPolicy.getInstance().getControlConfig() != null && ControlChecker.isDone(AdPolicy.getInstance().getControlConfig(), AdSdk.TYPE_VIDEO, null, null)) {
                    AdLog.log("video Ctrl is done!");
                } else {
                    b = AdAdapterFactory.hasReadyAd();
                }
            }
        } catch (Exception e) {
            AdLog.log("hasVideo e", e);
        }
        return b;
    }

    public void dismiss() {
        if (adInstance != null) {
            adInstance.close();
        }
    }

    final void notifyNoAdFound() {
        if (listener != null) {
            handler.post(new NoAdFoundNotifier(this));
        }
        // currentAd is cleared after posting; the notifier reads only the listener, so it is
        // unaffected.
        currentAd = null;
    }

    void notifyAdLoaded(final AdInfo ad) {
        if (listener != null) {
            handler.post(new AdLoadedNotifier(this, ad));
        }
    }

    final void notifyAdClicked() {
        if (listener != null) {
            handler.post(new AdClickedNotifier(this));
        }
    }

    private void notifyAdShown(AdInfo ad) {
        if (listener != null) {
            handler.post(new AdShownNotifier(this, ad));
        }
    }

    final void notifyAdClosed(AdInfo ad) {
        if (listener != null) {
            handler.post(new AdClosedNotifier(this, ad));
        }
    }
}
