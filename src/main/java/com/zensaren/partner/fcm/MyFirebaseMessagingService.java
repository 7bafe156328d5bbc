/*
 * Receives Firebase Cloud Messaging pushes and turns them into system notifications that open
 * SplashActivity. onMessageReceived first bumps a stored "noti_count" counter, then posts one
 * notification built from the data payload's "body" and "title" keys and another from the
 * notification payload if present, and finally sends a "com.zensaren" broadcast. sendNotification
 * creates the channel on Android O and later and posts every notification under the same ID, so
 * each new one replaces the last. onNewToken logs the token and hands it on to
 * sendRegistrationToServer.
 */
package com.zensaren.partner.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zensaren.partner.R;
import com.zensaren.partner.activity.SplashActivity;
import com.zensaren.partner.utils.Preferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Log tag for every message this service writes.
     */
    String TAG = "firebse";
    String token;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Counted for every message, whatever payloads it carries; for example, a stored 3 becomes
        // 4.
        int count = Preferences.getInt(this, "noti_count");
        Preferences.saveInt(this, "noti_count", count + 1);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            Bundle extras = new Bundle();
            // Stay empty strings when the data lacks the key, so a notification is still posted,
            // just with an empty title or text.
            String body = "";
            String title = "";
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                if (entry.getKey().equals("body")) {
                    body = entry.getValue();
                }
                if (entry.getKey().equals("title")) {
                    title = entry.getValue();
                }

            }
            // A message with both a data and a notification payload posts twice, but with the
            // shared notification ID the second replaces the first.
            sendNotification(body, title);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Sent after every message, including one without payloads, to any receiver registered for
        // this action.
        Intent intent = new Intent("com.zensaren");
        sendBroadcast(intent);
    }


    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed device token: " + token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendNotification(String messageBody, String messageTitle) {

        Intent intent = new Intent(this, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing SplashActivity in the task forward and closes
        // the activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT: the tap intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel_Vendor",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        intent.setAction("noti");
        // A copy no longer aimed at the activity, so that receivers of "noti" get it.
        sendBroadcast(new Intent(intent).setComponent(null));
        // Fixed ID 0, so only the latest notification stays in the shade; earlier ones are
        // replaced.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

}
