package network;

import app.ads.AdAdapter;
import app.ads.AdCallback;

/**
 * Stand-in for an ad network's video SDK, not the real thing: it is ready when made so, and plays
 * the network's events on the callback that show() keeps.
 */
public class VideoNetworkStub implements AdAdapter {
    final String name;
    public boolean ready;
    AdCallback callback;

    public VideoNetworkStub(String name, boolean ready) {
        this.name = name;
        this.ready = ready;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void show(AdCallback callback) {
        this.callback = callback;
        callback.onAdShown();
    }

    @Override
    public void close() {
        callback.onAdClosed();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Plays the user's click on the ad.
     */
    public void click() {
        callback.onAdClicked();
    }

    /**
     * Plays a load that found an ad, or none.
     */
    public void load(boolean found) {
        if (found)
            callback.onAdLoaded(this);
        else
            callback.onNoAdFound();
    }
}
