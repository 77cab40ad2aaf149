package com.elmetix.wlb_wls.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Creates the app's notification channels (Android 8+): orders, offers and dispatched orders.
 * Each channel id is stored under notification/<type>, where SharedPrefsUtil.getChannelld reads it.
 */
public class AppNotificationHelp {

    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        create(context, manager, "order", "订单消息");
        create(context, manager, "offer", "报价消息");
        create(context, manager, "dispatch", "派单消息");
    }

    private static void create(Context context, NotificationManager manager, String type, String name) {
        NotificationChannel channel = new NotificationChannel(type, name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);
        SharedPrefsUtil.setChannelld(context, type, type);
    }
}
