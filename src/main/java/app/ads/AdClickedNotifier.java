/*
 * Runnable, posted to the main-thread handler, that tells the owner's listener an ad was clicked.
 */
package app.ads;

class AdClickedNotifier implements Runnable {
    final InterstitialAdManager owner;

    AdClickedNotifier(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.adClicked();
    }
}
