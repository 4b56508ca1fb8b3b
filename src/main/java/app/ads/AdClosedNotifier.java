package app.ads;

class AdClosedNotifier implements Runnable {
    final InterstitialAdManager owner;
    final AdInfo ad;

    AdClosedNotifier(InterstitialAdManager c, AdInfo a) {
        owner = c;
        ad = a;
    }

    @Override
    public void run() {
        owner.listener.adClosed(ad);
    }

}
