/*
 * Gives the update plugin a DownloadCallback that shows one download in a single notification with
 * id ID. Start shows an indeterminate bar, progress updates the percentage, completion removes the
 * notification and failure leaves a dismissible message. All callbacks share one manager and one
 * builder, so settings made in one persist in later ones.
 */
package com.sy.commonsdk.utils.update;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;

import java.io.File;

/**
 * Shows the download of a new version as a progress notification (channel CHANNEL_DOWNLOAD).
 */
public class NotificationDownloadCreator extends DownloadNotifier {

    private static final int ID = 1398;
    private static final String CHANNEL_ID = "CHANNEL_DOWNLOAD";

    @Override
    public DownloadCallback create(Activity activity) {
        Context context = activity.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed on Android O and later before notifying on CHANNEL_ID; creating an existing
            // channel again changes nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("穗好办")
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        return new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                manager.notify(ID, builder.setContentText("开始下载").setProgress(100, 0, true).build());
            }

            @Override
            public void onDownloadComplete(File file) {
                manager.cancel(ID);
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // current * 100 is computed as a long before the cast; 512 of 2048 bytes gives 25.
                // A total of 0 or less shows 0 with an indeterminate bar.
                int percent = total > 0 ? (int) (current * 100 / total) : 0;
                manager.notify(ID, builder.setContentText("正在下载 " + percent + "%").setProgress(100, percent, total <= 0).build());
            }

            @Override
            public void onDownloadError(Throwable t) {
                // Clearing ongoing lets the user swipe the message away, and a zero maximum hides
                // the bar.
                manager.notify(ID, builder.setOngoing(false).setContentText("下载失败").setProgress(0, 0, false).build());
            }
        };
    }
}
