/*
 * Forwards an adapter's events to the manager's notify methods. The shown event only records the
 * video show time.
 */
package app.ads;

class AdStateCallback implements AdCallback {
    final InterstitialAdManager manager;

    AdStateCallback(InterstitialAdManager m) {
        manager = m;
    }

    @Override
    public void onAdLoaded(AdAdapter adapter) {
        manager.notifyAdLoaded(manager.currentAd);
    }

    @Override
    public void onNoAdFound() {
        // Reports only when the manager holds no adapter: a still-set currentAd counts as loaded,
        // otherwise as no ad found.
        if (manager.adInstance == null) {
            if (manager.currentAd != null) {
                manager.notifyAdLoaded(manager.currentAd);
            } else {
                manager.notifyNoAdFound();
            }
        }
    }

    @Override
    public void onAdShown() {
        AdHistory.getInstance().setLastShowTime(AdSdk.TYPE_VIDEO, System.currentTimeMillis());
    }

    @Override
    public void onAdClosed() {
        manager.notifyAdClosed(manager.currentAd);
    }

    @Override
    public void onAdClicked() {
        manager.notifyAdClicked();
    }
}
