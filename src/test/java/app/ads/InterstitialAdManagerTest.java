/*
 * Drives the InterstitialAdManager singleton with VideoNetworkStub adapters and records each
 * AdListener call as a string, so the order of events can be compared as one list. Listener calls
 * are read only after the main looper is idled, since the assertions expect them to arrive there.
 * Each test starts from an empty adapter registry and an empty control map, because both are
 * static state shared across tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cosmo.lib.AdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import network.VideoNetworkStub;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();
    final AdListener listener = new AdListener() {
        @Override
        public void adLoadSucceeded(AdInfo ad) {
            events.add("loaded");
        }

        @Override
        public void noAdFound() {
            events.add("none");
        }

        @Override
        public void adShown(AdInfo ad) {
            events.add("shown " + ad.name);
        }

        @Override
        public void adClosed(AdInfo ad) {
            events.add("closed " + ad.name);
        }

        @Override
        public void adClicked() {
            events.add("clicked");
        }
    };

    @Before
    public void setUp() {
        AdAdapterFactory.adapters.clear();
        // Undoes the switch-off set by controlSwitchesVideoOff, so a later test sees video
        // enabled.
        AdPolicy.getInstance().control = Collections.emptyMap();
    }

    @Test
    public void showsTheReadyAdapterAndForwardsItsEvents() {
        VideoNetworkStub network = new VideoNetworkStub("net", true);
        AdAdapterFactory.register(network);
        InterstitialAdManager manager = InterstitialAdManager.getInstance();

        assertTrue(manager.hasVideo());
        manager.showAd(listener);
        // Runs the callbacks queued on the main looper before the events are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("shown net"), events);
        // The show went through EventTracker, which stores the current time as the video type's
        // last show time.
        assertTrue(AdHistory.getInstance().getLastShowTime(AdSdk.TYPE_VIDEO) > 0);

        network.click();
        manager.dismiss();
        // The stub plays these on the callback kept from show, and the expected list has the
        // click, the close from dismiss and the late load in call order.
        network.load(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("shown net", "clicked", "closed net", "loaded"), events);
    }

    @Test
    public void noReadyAdapterGivesNoCallback() {
        AdAdapterFactory.register(new VideoNetworkStub("net", false));
        InterstitialAdManager manager = InterstitialAdManager.getInstance();

        assertFalse(manager.hasVideo());
        manager.showAd(listener);
        shadowOf(Looper.getMainLooper()).idle();
        // A registered but unready adapter gives neither a shown nor a noAdFound call.
        assertTrue(events.isEmpty());
    }

    @Test
    public void controlSwitchesVideoOff() {
        AdAdapterFactory.register(new VideoNetworkStub("net", true));
        // The key is the type as a string and the value "1", the form ControlChecker compares, so
        // hasVideo is false although the adapter is ready.
        AdPolicy.getInstance().control = Collections.singletonMap(String.valueOf(AdSdk.TYPE_VIDEO), "1");

        assertFalse(InterstitialAdManager.getInstance().hasVideo());
    }
}
