/*
 * Renders the self ads of page 0 as a plain HTML list in a WebView, each title and icon linked to
 * the ad's url. A show event is recorded for every ad listed, under the ad type from the launching
 * intent. All ad text is HTML-escaped before it enters the markup.
 */
package com.cosmo.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cosmo.lib.model.SelfAdData;

import java.util.List;

import app.ads.EventTracker;
import app.ads.SelfAdRepository;

/**
 * The in-app page of self ads: the ads of page 0, each linked to its url.
 */
public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Defaults to 0 when the intent has no ad_type, and the show events are then recorded
        // under type 0.
        int type = getIntent().getIntExtra("ad_type", 0);
        StringBuilder html = new StringBuilder("<html><body>");
        // Null when the self-ad file or page 0 is missing, and the page then loads an empty body.
        List<SelfAdData> ads = SelfAdRepository.getInstance().getAds(0);
        if (ads != null) {
            for (SelfAdData ad : ads) {
                html.append("<p><a href=\"").append(encode(ad.url)).append("\"><img src=\"").append(encode(ad.iconurl))
                        .append("\" width=\"48\" height=\"48\"> <b>").append(encode(ad.title)).append("</b></a><br>")
                        .append(encode(ad.sdesc)).append("</p>");
                // Each listed ad stores the current time as the type's last show time, which
                // AdPolicy.canShow reads.
                EventTracker.getInstance().track(null, type, "show", ad);
            }
        }
        webView.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "utf-8", null);
    }

    /**
     * Null fields become empty strings, so an ad without an icon url gets an img with an empty
     * src.
     */
    private static String encode(String s) {
        return s == null ? "" : TextUtils.htmlEncode(s);
    }
}
