/*
 * Posts a high-priority alarm-category notification with the given message, which opens the splash
 * screen when tapped. On Android 8.0 and later it first creates the "Alarm" channel that the
 * builder names, because notifications there must belong to a channel. The notification id is
 * fixed, so each call replaces the previous alarm instead of adding another.
 */
package com.nortalin.driver.behaviors;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nortalin.driver.R;
import com.nortalin.driver.newer.enterance.splash.SplashActivity;

public class AlarmNotification {
    public static void notify(final Context context, final String exposedMessage) {

        Intent intent = new Intent(context, SplashActivity.class);
        // SINGLE_TOP reuses a splash activity already at the top of the task instead of stacking a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 means repeated calls get the same PendingIntent. FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        PendingIntent pendingIntent= PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Alarm")

                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle("Volt Lines")
                .setDefaults(0)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory("alarm")
                .setContentText(exposedMessage)
                .setContentIntent(pendingIntent);
        final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        if (mNotificationManager != null) {

            // If we are on Oreo, we have to setup a Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();

                final NotificationChannel channel = new NotificationChannel("Alarm", "Alarm", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("Alarms of Volt Lines");

                channel.enableLights(true);
                channel.enableVibration(false);
                // Creating a channel whose id already exists does not create a duplicate, so
                // running this on every alarm is harmless.
                mNotificationManager.createNotificationChannel(channel);
            }

            // Id 10 is shared by every call, so a new alarm overwrites the one shown.
            mNotificationManager.notify(10, builder.build());
        }

    }
}
