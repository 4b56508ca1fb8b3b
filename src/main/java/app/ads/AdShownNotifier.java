/*
 * Runnable, posted to the main-thread handler, that hands the shown ad to the owner's listener.
 */
package app.ads;

class AdShownNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdShownNotifier(InterstitialAdManager owner, AdInfo ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void run() {
        owner.listener.adShown(ad);
    }
}
