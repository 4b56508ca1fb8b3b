/*
 * Checks the config readers against fixed JSON: unit-id choice by the policy's interstitialRule,
 * show and delay decisions of AdDelayConfig, and weighted picks and flags of AdWeightConfig. Each
 * test builds its config from an inline string, except the first, which reads the shared AdPolicy
 * singleton and restores its rule.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The configs as a host reads them from the server's JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Test
    public void unitIdsFollowThePolicyRule() {
        AdPolicy policy = AdPolicy.getInstance();
        assertEquals(0, policy.interstitialRule);
        // Under rule 0 the portrait id is one of three numbered ids, so only its pattern is
        // asserted.
        assertTrue(AdUnitIds.getPortraitInterstitialByRule().matches("cosmo_interstitial_p_i_[123]"));
        assertEquals("cosmo_interstitial_l_i_4", AdUnitIds.getLandscapeInterstitialRuleFallback());
        // The rule is reset in finally so a failed assertion does not leave rule 2 or 4 on the
        // shared policy for later tests.
        try {
            policy.interstitialRule = 2;
            assertEquals("cosmo_interstitial_l_i_3", AdUnitIds.getLandscapeInterstitialByRule());
            assertNull(AdUnitIds.getPortraitInterstitialRuleFallback());
            policy.interstitialRule = 4;
            assertNull(AdUnitIds.getPortraitInterstitialByRule());
        } finally {
            policy.interstitialRule = 0;
        }
    }

    @Test
    public void delayConfigReadsItsTables() {
        AdDelayConfig config = new Gson().fromJson("{\"probabilities\":{\"never\":\"0|1\",\"default\":\"1|0\"},"
                + "\"modes\":{\"none\":\"0\",\"high\":\"2\",\"off\":\"3\",\"default\":\"1\"},"
                + "\"delayRanges\":{\"default\":\"500-2000\"}}", AdDelayConfig.class);
        assertFalse(config.shouldShow("never"));
        // The key other has no entry of its own; the assertion expects the default entry's result.
        assertTrue(config.shouldShow("other"));
        assertEquals(0, config.pickDelay("none"));
        assertEquals(2000, config.pickDelay("high"));
        // Mode off gives -1, kept apart from the 0 of mode none.
        assertEquals(-1, config.pickDelay("off"));
        // The random default range is sampled 50 times, and each delay must lie within 500 to 2000
        // inclusive.
        for (int i = 0; i < 50; i++) {
            int delay = config.pickDelay("other");
            assertTrue(String.valueOf(delay), delay >= 500 && delay <= 2000);
        }
        // With no modes table, the delay is expected to be 0 even though a default range exists.
        assertEquals(0, new Gson().fromJson("{\"delayRanges\":{\"default\":\"500-2000\"}}", AdDelayConfig.class).pickDelay("other"));
    }

    @Test
    public void weightConfigSkipsZeroWeightsAndReadsFlags() {
        AdWeightConfig config = new Gson().fromJson("{\"weights\":{\"default\":\"2|0|3\"},"
                + "\"flags\":{\"on\":\"1\",\"default\":\"0\"}}", AdWeightConfig.class);
        for (int i = 0; i < 50; i++) {
            assertNotEquals(2, config.pickWeightedIndex("any"));
        }
        // A flag of 1 counts as enabled; other has no entry and is expected disabled like the
        // default 0.
        assertTrue(config.isFlagEnabled("on"));
        assertFalse(config.isFlagEnabled("other"));
    }
}
