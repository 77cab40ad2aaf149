/*
 * builde creates the channel on Android 8 and later, then posts the notification under a fixed id.
 * close cancels that same id. A repeated builde call replaces the notification instead of adding a
 * second one.
 */
package com.elmetix.wlb_wls.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.start.StartActivity;

/**
 * The resident notification (常驻通知栏) that keeps the app at hand: ongoing, silent, and opening
 * the app when tapped. close removes it.
 */
public class NoticationUtil {

    private static final String CHANNEL_ID = "resident";

    /**
     * Using the same id in builde and close is what lets close find the notification.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void builde(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does no harm, so this can run on every call;
            // IMPORTANCE_LOW shows the notification without sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "常驻通知", NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, StartActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; request code 0
        // with the same intent reuses one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        String appName = context.getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentText(appName + "正在为您接收实时订单、货源消息")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void close(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
