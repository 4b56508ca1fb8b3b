/*
 * Builds ad unit id strings. Some are fixed, some carry a random numeric suffix, and some are
 * chosen by AdPolicy's interstitialRule. The rule methods return null for any rule outside 0..3.
 * The rule fallback methods return an id only for rule 0, so callers must handle null from either.
 */
package app.ads;

import java.util.Random;

public class AdUnitIds {
    public static String getTriangleAdId() {
        // nextInt(3) gives 0..2, so the suffix is 1, 2 or 3; the close-button and random
        // interstitial ids use the same range.
        return "cosmo_triangle_" + (1 + new Random().nextInt(3));
    }

    public static String getCloseButtonAdId() {
        return "cosmo_button_close_" + (1 + new Random().nextInt(3));
    }

    public static String getNativeUnit2Id() {
        return "cosmo_native_unit_2";
    }

    public static String getPortraitInterstitialId() {
        // nextInt(2) gives 0 or 1, so only suffix 1 or 2 is possible, never the fixed 3 or 4 ids.
        return "cosmo_interstitial_p_i_" + (1 + new Random().nextInt(2));
    }

    public static String getPortraitInterstitial3Id() {
        return "cosmo_interstitial_p_i_3";
    }

    public static String getPortraitInterstitialRandomId() {
        // Unlike getPortraitInterstitialId, the suffix can reach 3, so this can return the same id
        // as getPortraitInterstitial3Id.
        return "cosmo_interstitial_p_i_" + (1 + new Random().nextInt(3));
    }

    public static String getPortraitInterstitial4Id() {
        return "cosmo_interstitial_p_i_4";
    }

    public static String getPortraitInterstitialFallbackId() {
        // Returns the same id as getPortraitInterstitial4Id.
        return "cosmo_interstitial_p_i_4";
    }

    public static String getLandscapeInterstitialId() {
        return "cosmo_interstitial_l_i_" + (1 + new Random().nextInt(2));
    }

    public static String getLandscapeInterstitial3Id() {
        return "cosmo_interstitial_l_i_3";
    }

    public static String getLandscapeInterstitial4Id() {
        return "cosmo_interstitial_l_i_4";
    }

    public static String getLandscapeInterstitialRandomId() {
        // The suffix is 1 to 3, so this can return the same id as getLandscapeInterstitial3Id.
        return "cosmo_interstitial_l_i_" + (1 + new Random().nextInt(3));
    }

    public static String getLandscapeInterstitialFallbackId() {
        // Returns the same id as getLandscapeInterstitial4Id.
        return "cosmo_interstitial_l_i_4";
    }

    public static String getPortraitInterstitialByRule() {
        String id = null;
        // Rules 0 and 1 both pick suffix 1 to 3, rule 2 fixes suffix 3, and rule 3 picks 1 or 2.
        // With rule 3, for example, nextInt(2) returning 1 gives suffix 2. Any other rule leaves
        // id null.
        switch (AdPolicy.getInstance().interstitialRule) {
            case 0:
                id = "cosmo_interstitial_p_i_" + (1 + new Random().nextInt(3));
                break;
            case 1:
                id = "cosmo_interstitial_p_i_" + (1 + new Random().nextInt(3));
                break;
            case 2:
                id = "cosmo_interstitial_p_i_3";
                break;
            case 3:
                id = "cosmo_interstitial_p_i_" + (1 + new Random().nextInt(2));
                break;
        }
        return id;
    }

    public static String getPortraitInterstitialRuleFallback() {
        String fallback = null;
        // Only rule 0 maps to the suffix-4 id; every other rule, including 1 to 3, returns null.
        switch (AdPolicy.getInstance().interstitialRule) {
            case 0:
                fallback = "cosmo_interstitial_p_i_4";
                break;
        }
        return fallback;
    }

    public static String getLandscapeInterstitialByRule() {
        String id = null;
        // Uses the same rule mapping as getPortraitInterstitialByRule with the landscape prefix; a
        // rule outside 0..3 returns null.
        switch (AdPolicy.getInstance().interstitialRule) {
            case 0:
                id = "cosmo_interstitial_l_i_" + (1 + new Random().nextInt(3));
                break;
            case 1:
                id = "cosmo_interstitial_l_i_" + (1 + new Random().nextInt(3));
                break;
            case 2:
                id = "cosmo_interstitial_l_i_3";
                break;
            case 3:
                id = "cosmo_interstitial_l_i_" + (1 + new Random().nextInt(2));
                break;

        }
        return id;
    }

    public static String getLandscapeInterstitialRuleFallback() {
        String fallback = null;
        // Only rule 0 has a landscape fallback; every other rule returns null.
        switch (AdPolicy.getInstance().interstitialRule) {
            case 0:
                fallback = "cosmo_interstitial_l_i_4";
                break;
        }
        return fallback;
    }

    public static String getBannerId() {
        return "cosmo_banner_1";
    }

    public static String getNativeUnit1Id() {
        return "cosmo_native_unit_1";
    }

    public static String getNoImageInterstitialId() {
        return "cosmo_interstitial_no_image";
    }

    public static String getPortraitFacebookInterstitialId() {
        return "cosmo_interstitial_p_fb_2";
    }

    public static String getLandscapeFacebookInterstitialId() {
        return "cosmo_interstitial_l_fb";
    }

    public static String getFacebookBannerId() {
        return "cosmo_banner_fb";
    }

    public static String getExitNoAdId() {
        return "cosmo_exit_noad_1";
    }

    public static String getExitLandscapeSmallId() {
        return "cosmo_exit_l_s_1";
    }

    public static String getExitLandscapePortraitId() {
        return "cosmo_exit_l_p_1";
    }

    public static String getExitLandscapeLandscapeId() {
        return "cosmo_exit_l_l_1";
    }

    public static String getExitPortraitPortraitId() {
        return "cosmo_exit_p_p_1";
    }

    public static String getExitPortraitSmallId() {
        return "cosmo_exit_p_s_1";
    }

    public static String getExitPortraitLandscapeId() {
        return "cosmo_exit_p_l_1";
    }
}
