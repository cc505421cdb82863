/*
 * Tells the user that a downloaded APK is ready to install. When the update framework asks for a
 * dialog, create builds a high-priority notification instead and returns null, so no dialog
 * appears. Tapping the notification opens the package installer, and dismissing it broadcasts the
 * cancel action. If the app is in the foreground at that moment, the install starts at once and no
 * notification is posted. createNotification fills the manager and id fields, and
 * RequestInstallReceiver reads them later, so the receiver relies on a notification having been
 * created first.
 */
package com.sy.commonsdk.utils.update;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.IntentUtils;

import org.lzh.framework.updatepluginlib.base.InstallNotifier;

/**
 * 安装包下载完成之后, 通知栏升级按钮提示创建器
 */
public class SimpleNotificationInstallCreator extends InstallNotifier {
    /**
     * Set in createNotification and shared with RequestInstallReceiver, so the receiver cancels
     * the same notification.
     */
    NotificationManager manager;
    int id;
    private final static String ACTION_INSTALL = "action.complete.install";
    private final static String ACTION_CANCEL = "action.complete.cancel";

    @Override
    public Dialog create(Activity context) {
        createNotification(context);
        return null;
    }

    private void createNotification(Activity activity) {
        manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same number is the notification id and, as the string "1399", the channel id. A
        // repeat call first cancels the earlier notification with this id.
        id = 1399;
        manager.cancel(id);
        NotificationCompat.Builder builder = builderNotification(activity,
                activity.getApplicationInfo().icon,
                "穗好办",
                "APK安装包已下载完成，点击安装", String.valueOf(id));
        //悬浮显示
        if (Build. VERSION. SDK_INT >=  Build. VERSION_CODES. O){
            // From Android O a notification needs an existing channel before notify, so the
            // channel is created here.
            afterO(manager, String.valueOf(id));
        }else {
            // Before O there are no channels, so a full-screen intent carrying the install action
            // gives the pop-up style.
            builder.setFullScreenIntent(createOneShotPendingIntent(activity), false);
        }
        // In the foreground the installer opens directly, and the notification built above is
        // never posted.
        boolean appForeground = AppUtils.isAppForeground();
        if (appForeground){
            AppUtils.installApp(file);
        }else {
            manager.notify(id, builder.build());
        }

    }

    private PendingIntent createCancelPendingIntent(Context context) {
        Intent target = new Intent(ACTION_CANCEL);
        target.setPackage(context.getPackageName());
        // Android S and later need an explicit mutability flag, so FLAG_IMMUTABLE is passed there
        // and no flags earlier.
        return PendingIntent.getBroadcast(context, 0, target, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

    }

    private PendingIntent createOneShotPendingIntent(Context context) {
        Intent target = IntentUtils.getInstallAppIntent(file);
        return PendingIntent.getActivity(context, 0, target, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
    }



    private NotificationCompat.Builder builderNotification(
            Context context,
            int smallIcon,
            String title,
            String content, String channelId) {
        if (Build. VERSION. SDK_INT <  Build. VERSION_CODES. O){
            // Channels do not exist before O, so the id is blanked and has no effect there.
            channelId = "";
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setTicker("")
                .setDeleteIntent(createCancelPendingIntent(context))
                .setContentIntent(createOneShotPendingIntent(context))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false);

        return builder;
    }

    /**
     * IMPORTANCE_HIGH lets the notification appear as a heads-up. Creating a channel whose id
     * already exists does not add a second one.
     */
    @TargetApi(Build. VERSION_CODES. O)
    private static void afterO(NotificationManager notificationManager, String id) {
        String name = "CHANNEL_INSTALL";
        NotificationChannel channel = new NotificationChannel(id,
                name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setShowBadge(true);
        notificationManager.createNotificationChannel(channel);
    }

    public class RequestInstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            System. out. println(intent);
            // Any action other than ACTION_INSTALL, including ACTION_CANCEL from the delete
            // intent, is reported as a user cancel. The notification is removed in either case.
            if (ACTION_INSTALL.equals(intent.getAction())) {
                sendToInstall();
            } else {
                sendUserCancel();
            }
            manager.cancel(id);
        }
    }
}
