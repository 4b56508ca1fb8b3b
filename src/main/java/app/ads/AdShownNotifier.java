package app.ads;

class AdShownNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdShownNotifier(InterstitialAdManager c, AdInfo a) {
        owner = c;
        ad = a;
    }

    @Override
    public void run() {
        owner.listener.adShown(ad);
    }
}
