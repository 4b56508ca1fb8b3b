/*
 * Builds and posts one notification per call through the system NotificationManager, creating the
 * SDK's channel first when the device lacks it. The constructor fetches the manager once from the
 * given context, and show reuses it for every post, so a helper is tied to the context it was made
 * with.
 */
package app.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Posts the SDK's notifications on a channel of its own.
 */
class NotificationHelper {
    /**
     * Both the channel lookup and every post use this id, so changing it makes a new channel
     * rather than renaming the old one.
     */
    static final String CHANNEL_ID = "app.ads.push";

    final Context context;
    final NotificationManager manager;

    NotificationHelper(Context c) {
        context = c;
        manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * With a bitmap, showLarge sets it as the large icon and showImage shows it as a big picture.
     */
    void show(PendingIntent intent, int smallIcon, Bitmap bitmap, String ticker, String title, String content, boolean showImage, boolean showLarge, boolean ongoing) {
        // The channel is created only when absent, so its name and importance stay as set at first
        // creation.
        if (manager.getNotificationChannel(CHANNEL_ID) == null)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Ads", NotificationManager.IMPORTANCE_DEFAULT));
        // Auto-cancel removes the notification once its content intent is tapped.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setContentIntent(intent)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing)
                .setAutoCancel(true);
        // Without a bitmap, showLarge and showImage are both ignored and the notification shows
        // text only.
        if (bitmap != null) {
            if (showLarge)
                builder.setLargeIcon(bitmap);
            if (showImage)
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }
        // The id is the current time cut to an int, so each call adds a new notification instead
        // of replacing the last one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
