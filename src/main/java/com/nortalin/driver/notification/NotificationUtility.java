/*
 * Registers the app's two notification channels, Foreground and Location, on Android 8 and later;
 * on older versions channels do not exist and the method does nothing.
 */
package com.nortalin.driver.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationUtility {
    public static void createNotificationChannels(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);

            final String foregroundServiceName = "Sample Transit S\u00fcr\u00fcc\u00fc Uygulamas\u0131";
            // Foreground is the channel that displayNotification posts to. High importance lets
            // its notifications appear as heads-up alerts.
            final NotificationChannel foregroundServiceChannel = new NotificationChannel("Foreground", foregroundServiceName,
                    NotificationManager.IMPORTANCE_HIGH);
            foregroundServiceChannel.setShowBadge(false);
            // Creating a channel that already exists does not reset the user's settings for it, so
            // this can run before every notification.
            notificationManager.createNotificationChannel(foregroundServiceChannel);

            final String locationServiceName = "Problems";
            final NotificationChannel locationServiceChannel = new NotificationChannel("Location",
                    locationServiceName,
                    NotificationManager.IMPORTANCE_HIGH);

            locationServiceChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(locationServiceChannel);
        }
    }
}
