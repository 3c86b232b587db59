/*
 * Receives Firebase push messages and token updates for the driver app. onMessageReceived routes
 * each message by its notification_type data field. Trip-report messages jump straight into the
 * active screen's trip report when a screen is active, send_logs messages are dropped, and
 * everything else becomes a system notification through displayNotification. displayNotification
 * reports receipt to the backend, makes sure the notification channels exist, and builds a
 * notification that opens HomeActivity with the message's ids as extras. onNewToken and the static
 * sendToken both send the device token to the backend through deviceInfo.
 */
package com.nortalin.driver.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.home.HomeActivity;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.EmptyObserver;
import com.nortalin.driver.network.requestModels.DeviceInfoRequestModel;
import com.nortalin.driver.newer.common.network.ApiConnector;
import com.nortalin.driver.newer.common.view.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NortaLinFirebaseMessagingService extends FirebaseMessagingService {

    private void displayNotification(String message, String notificationId, String notificationType,String notificationActionId) {
        // Acknowledges receipt to the backend on a new thread, with EmptyObserver taking the
        // result; the notification below is built without waiting for it.
        ApiConnector.Companion.getApi().notificationReceived(notificationId,true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<>());

        // The channels must exist before anything is posted to the Foreground channel on Android 8
        // and later.
        NotificationUtility.createNotificationChannels(this);
        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("notification_id", notificationId);
        resultIntent.putExtra("notification_action_type", notificationType);
        if (notificationActionId != null) {
            // Like the check below, a non-numeric action id is skipped.
            try {
                resultIntent.putExtra("notification_action_id", Integer.parseInt(notificationActionId));
            } catch (NumberFormatException ex) {
            }
        }

        if (notificationType != null) {
            if (notificationType.equals("trip_report_ready")) {
                // this is report notification.
                try {
                    // Integer.parseInt also throws NumberFormatException on null, so a report
                    // message without an id leaves TRIP_REPORT_ID unchanged.
                    int id = Integer.parseInt(notificationActionId);
                    HomeActivity.TRIP_REPORT_ID = id;
                } catch (NumberFormatException ex) {
                }
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, and its extras are replaced by those of the newest message.
        // FLAG_IMMUTABLE stops the receiver from filling in the intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder;
        // Posted on the Foreground channel created by NotificationUtility. BigTextStyle lets long
        // messages expand beyond one line.
        notificationBuilder = new NotificationCompat.Builder(this, "Foreground")
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.app_icon)
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.white))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message);
        final Notification notification = notificationBuilder.build();

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // A fixed id means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(122332, notification);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // While a screen is active, a trip report opens in place and no notification is shown.
        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null &&
                "trip_report_ready".equals(message.getData().get("notification_type"))) {
            // Without related_object_id, the report screen opens with whatever trip report id was
            // set before.
            if (message.getData().get("related_object_id") != null) {
                try {
                    BaseActivity.Companion.setTripReportId(Integer.parseInt(message.getData().get("related_object_id")));
                } catch (NumberFormatException ex) {
                    // An unparsable id falls back to a system notification, so the message still
                    // reaches the user.
                    displayNotification(message.getData().get("alert"),
                            message.getData().get("unique_id"),
                            message.getData().get("notification_type"),
                            message.getData().get("related_object_id"));
                    return;
                }
            }
            if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
                BaseActivity.Companion.getCURRENT_ACTIVE().goToTripReport();
            }
            return;
        } else if ("send_logs".equals(message.getData().get("notification_type"))) {
            // send_logs messages produce neither a notification nor any other action here.
            return;
        }

        String notificationType = message.getData().get("notification_type");
        String relatedObjectId = message.getData().get("related_object_id");

        if (BaseActivity.Companion.getCURRENT_ACTIVE() != null) {
            if (notificationType != null) {
                if (notificationType.equals("trip_report_ready") && relatedObjectId != null) {
                    // this is report notification.
                    try {
                        BaseActivity.Companion.setTripReportId(Integer.parseInt(relatedObjectId));
                        BaseActivity.Companion.getCURRENT_ACTIVE().goToTripReport();
                        return;
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        // Every remaining message becomes a system notification, including messages with a null
        // type and trip reports that arrive while no screen is active.
        displayNotification(message.getData().get("alert"),
                message.getData().get("unique_id"),
                message.getData().get("notification_type"),
                message.getData().get("related_object_id"));
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // Without an application instance, the token is not sent.
        if (VLApplication.getInstance() == null)
            return;

        // Tokens are registered only for a logged-in user and never when they are empty.
        if (UserManager.Companion.getInstance().isUserLoggedIn() && !TextUtils.isEmpty(s)) {
            ApiConnector.Companion.getApi().deviceInfo(new DeviceInfoRequestModel(s))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptyObserver<>());
        }
    }

    /**
     * Fetches the current token asynchronously and registers it, doing nothing if the fetch fails
     * or the token is empty. Unlike onNewToken, it does not check the login state.
     */
    public static void sendToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            if (token != null && !TextUtils.isEmpty(token)) {
                                ApiConnector.Companion.getApi().deviceInfo(new DeviceInfoRequestModel(token))
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new EmptyObserver<>());
                            }
                        }
                    }
                });
    }
}
