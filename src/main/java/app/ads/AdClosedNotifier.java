/*
 * Runnable, posted to the main-thread handler, that passes the closed ad to the owner's listener.
 */
package app.ads;

class AdClosedNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdClosedNotifier(InterstitialAdManager owner, AdInfo ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void run() {
        owner.listener.adClosed(ad);
    }

}
