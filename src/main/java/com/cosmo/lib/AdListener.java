package com.cosmo.lib;

import app.ads.AdInfo;

/**
 * The host app's listener for a video interstitial. Called on the main looper.
 */
public interface AdListener {
    void adLoadSucceeded(AdInfo ad);

    void noAdFound();

    void adShown(AdInfo ad);

    void adClosed(AdInfo ad);

    void adClicked();
}
