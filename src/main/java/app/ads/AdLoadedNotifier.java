package app.ads;

/**
 * Delivers adLoadSucceeded on the main looper with the ad captured when the notifier was posted.
 */
class AdLoadedNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdLoadedNotifier(InterstitialAdManager c, AdInfo adInfo) {
        this.owner = c;
        this.ad = adInfo;
    }

    @Override
    public void run() {
        owner.listener.adLoadSucceeded(ad);
    }
}
