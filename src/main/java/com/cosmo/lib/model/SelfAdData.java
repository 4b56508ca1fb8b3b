package com.cosmo.lib.model;

/**
 * One of the app's own ads, as the self-ad file holds it.
 */
public class SelfAdData {
    public String title;
    public String sdesc;
    public String iconurl;
    public String icon;
    public String res;
    /**
     * The ad's target.
     */
    public String url;
}
