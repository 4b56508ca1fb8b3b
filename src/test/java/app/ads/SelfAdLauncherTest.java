/*
 * Checks SelfAdLauncher and WebActivity against a self-ad file written to AdSdk.SELF_AD_FILE. The
 * shared file is deleted after each test, and the first test deletes it again up front, so
 * hasOffer is first checked with no file present. ADS holds one page of two ads, so the offer page
 * can be checked for listing more than the first.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cosmo.lib.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SelfAdLauncherTest {
    static final String ADS = "[[{\"title\":\"Chess\",\"sdesc\":\"Play chess\",\"url\":\"https://example.com/chess\"},"
            + "{\"title\":\"Go\",\"sdesc\":\"Play go\",\"url\":\"https://example.com/go\"}]]";

    /**
     * Writes the self-ad file that the server's download would leave.
     */
    static void writeSelfAds(String json) throws IOException {
        // FileWriter truncates any earlier file, so each call replaces the whole ad list.
        try (FileWriter out = new FileWriter(AdSdk.SELF_AD_FILE)) {
            out.write(json);
        }
    }

    @After
    public void tearDown() {
        new File(AdSdk.SELF_AD_FILE).delete();
    }

    @Test
    public void showStartsTheOfferPageOnlyWithAnOffer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        new File(AdSdk.SELF_AD_FILE).delete();
        // With no file, SelfAdRepository.getAds returns null and hasOffer is expected false.
        assertFalse(SelfAdLauncher.getInstance().hasOffer());

        writeSelfAds(ADS);
        assertTrue(SelfAdLauncher.getInstance().hasOffer());
        // The task type passed in must arrive unchanged as ad_task_type, while ad_type is expected
        // to be the self type.
        SelfAdLauncher.getInstance().show(app, 7);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AdSdk.TYPE_SELF, started.getIntExtra("ad_type", 0));
        assertEquals(7, started.getIntExtra("ad_task_type", 0));
    }

    @Test
    public void offerPageShowsEveryAdOfPageZero() throws IOException {
        writeSelfAds(ADS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("ad_type", AdSdk.TYPE_SELF);
        // setup runs onCreate, which reads the file and loads the HTML into the WebView that is
        // the content view's only child.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        String html = shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        // The checks take the first ad's title and the second ad's description and url, so both
        // ads of page 0 must be rendered.
        assertTrue(html, html.contains("Chess") && html.contains("Play go") && html.contains("https://example.com/go"));
        // Rendering records a show under the ad_type passed in, here the self type.
        assertTrue(AdHistory.getInstance().getLastShowTime(AdSdk.TYPE_SELF) > 0);
    }
}
