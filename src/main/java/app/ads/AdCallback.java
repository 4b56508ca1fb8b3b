package app.ads;

/**
 * The events an adapter reports for the ad it shows.
 */
public interface AdCallback {
    void onAdLoaded(AdAdapter adapter);

    void onNoAdFound();

    void onAdShown();

    void onAdClosed();

    void onAdClicked();
}
