/*
 * Checks that PushAdManager.push posts a notification for a self ad from the ad file and that
 * tapping it opens the ad's url. Setup clears the push type's last show time and writes a small
 * PNG to the temp directory, so the ad's iconurl can be a file url that AdSdk.loadBitmap opens.
 * Teardown deletes both the ad file and the icon so tests do not see each other's files.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAdManagerTest {
    final Application app = RuntimeEnvironment.getApplication();
    final File icon = new File(System.getProperty("java.io.tmpdir"), "push_icon.png");

    @Before
    public void setUp() throws Exception {
        // Zeroes the last push time so a push from an earlier test does not hold back the first
        // push here.
        AdHistory.getInstance().setLastShowTime(AdSdk.TYPE_PUSH, 0);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // An 8 by 8 PNG is enough for BitmapFactory to decode a non-null bitmap, which the
            // big-picture assertion needs.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        new File(AdSdk.SELF_AD_FILE).delete();
        icon.delete();
    }

    List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushPostsOneNotificationPerHourThatOpensTheAd() throws Exception {
        SelfAdLauncherTest.writeSelfAds("[[{\"title\":\"Chess\",\"sdesc\":\"Play chess\",\"iconurl\":\""
                + icon.toURI() + "\",\"url\":\"https://example.com/chess\"}]]");

        PushAdManager.getInstance().push(app);
        // The second push comes right after the first, inside the interval the test name expects,
        // so only one notification is posted.
        PushAdManager.getInstance().push(app);
        List<Notification> posted = posted();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Chess", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Play chess", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE));
        // The content intent must be immutable, and the intent it wraps is addressed to the app's
        // own package.
        assertTrue(shadowOf(n.contentIntent).isImmutable());
        assertEquals(app.getPackageName(), shadowOf(n.contentIntent).getSavedIntent().getPackage());

        // Sending the intent and idling delivers it; the ad's view intent is then expected as the
        // next started activity.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/chess", started.getDataString());
    }

    @Test
    public void adWithoutUrlPostsNothing() throws Exception {
        // An ad without a url gets no intent from IntentBuilder.build, and the assertion expects
        // nothing posted.
        SelfAdLauncherTest.writeSelfAds("[[{\"title\":\"Chess\",\"sdesc\":\"Play chess\"}]]");

        PushAdManager.getInstance().push(app);
        assertTrue(posted().isEmpty());
    }
}
