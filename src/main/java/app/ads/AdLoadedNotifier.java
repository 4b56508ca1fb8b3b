/*
 * Runnable, posted to the main-thread handler, that hands the loaded ad to the owner's listener.
 */
package app.ads;

class AdLoadedNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdLoadedNotifier(InterstitialAdManager owner, AdInfo adInfo) {
        this.owner = owner;
        this.ad = adInfo;
    }

    @Override
    public void run() {
        owner.listener.adLoadSucceeded(ad);
    }
}
