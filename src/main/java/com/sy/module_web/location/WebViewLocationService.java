/*
 * Runs a foreground service that keeps an AMap location client polling and relays each outcome to
 * in-process listeners through LocalBroadcastManager. A start command carrying
 * ACTION_LOCATION_STOPPED tears the client down, broadcasts the stop reason and ends the service.
 * Any other start command promotes the service to foreground, configures the client and flags it
 * as running in shared preferences. Each good fix becomes an AddressBean that is stored under the
 * AMapLocation key and broadcast as ACTION_LOCATION_UPDATE, while null or failed fixes go out as
 * ACTION_LOCATION_ERROR. The locationClient field and the running flag are the state that start,
 * stop and onDestroy share.
 */
package com.sy.module_web.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.amap.GDMapLocation;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.util.Utils;

public class WebViewLocationService extends Service {
    public static final String ACTION_LOCATION_UPDATE = "com.sy.module_web.location.ACTION_LOCATION_UPDATE";
    public static final String ACTION_LOCATION_ERROR = "com.sy.module_web.location.ACTION_LOCATION_ERROR";
    /**
     * This action is both the start-command action that asks the service to stop and the action of
     * the broadcast sent once it has stopped.
     */
    public static final String ACTION_LOCATION_STOPPED = "com.sy.module_web.location.ACTION_LOCATION_STOPPED";

    /**
     * EXTRA_LOCATION carries the AddressBean, the error code and message go with
     * ACTION_LOCATION_ERROR, and EXTRA_STOP_REASON is read from the stop command and sent again in
     * the stopped broadcast.
     */
    public static final String EXTRA_LOCATION = "extra_location";
    public static final String EXTRA_ERROR_CODE = "extra_error_code";
    public static final String EXTRA_ERROR_MESSAGE = "extra_error_message";
    public static final String EXTRA_STOP_REASON = "extra_stop_reason";

    /**
     * Start-command extras; onStartCommand uses 15000 ms and true when they are absent.
     */
    private static final String EXTRA_INTERVAL = "extra_interval";
    private static final String EXTRA_NEED_ADDRESS = "extra_need_address";
    private static final String NOTIFICATION_CHANNEL_ID = "web_background_location";
    private static final String KEY_AMAP_LOCATION = "AMapLocation";
    /**
     * Preference key set to "1" when location starts and to "0" on stop or destroy.
     */
    private static final String KEY_BACKGROUND_RUNNING = "web_background_location_running";
    private static final int FOREGROUND_NOTIFICATION_ID = 30021;

    /**
     * startLocation creates it only when it is null and reuses it on later starts;
     * stopLocationClient sets it back to null so the next start builds a fresh client.
     */
    private AMapLocationClient locationClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before startForeground posts the notification on Android O and
        // later, so it is created once here rather than on each command.
        createNotificationChannelIfNeeded();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates the sticky service; it skips the stop
        // check and restarts location with the defaults.
        if (intent != null && TextUtils.equals(intent.getAction(), ACTION_LOCATION_STOPPED)) {
            stopInternal(intent.getStringExtra(EXTRA_STOP_REASON));
            return START_NOT_STICKY;
        }
        // Example: a start intent without EXTRA_INTERVAL yields 15000 ms; one carrying 5000 is
        // later raised to 10000 by startLocation.
        long interval = intent != null ? intent.getLongExtra(EXTRA_INTERVAL, 15000L) : 15000L;
        boolean needAddress = intent == null || intent.getBooleanExtra(EXTRA_NEED_ADDRESS, true);
        // Repeated start commands post under the same notification id, so they update the one
        // ongoing notification instead of adding more.
        startForeground(FOREGROUND_NOTIFICATION_ID, buildNotification());
        startLocation(interval, needAddress);
        markRunning(true);
        // START_STICKY lets the system recreate the service after it is killed, and that restart
        // delivers the null intent handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the client and clears the flag even when the service ends without a stop
        // command; this path sends no stopped broadcast.
        stopLocationClient();
        markRunning(false);
        super.onDestroy();
    }

    private void startLocation(long interval, boolean needAddress) {
        // Later starts only replace the options, so a new interval or address setting takes effect
        // on the same client and listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(this::handleLocationChanged);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(needAddress);
        option.setOnceLocation(false);
        option.setLocationCacheEnable(true);
        option.setSensorEnable(false);
        option.setGpsFirst(false);
        option.setWifiScan(true);
        // Intervals below 10000 ms are raised to 10000; for example, 3000 becomes 10000 and 20000
        // stays 20000.
        option.setInterval(Math.max(interval, 10000L));
        option.setMockEnable(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void handleLocationChanged(AMapLocation loc) {
        // Null results and non-zero AMap error codes are both reported with code 1004, the latter
        // with the SDK's error text; nothing is stored in either case.
        if (loc == null) {
            sendError(1004, "定位结果为空");
            return;
        }
        if (loc.getErrorCode() != 0) {
            sendError(1004, loc.getErrorInfo());
            return;
        }
        AddressBean addressBean = GDMapLocation.changeToAddressBean(loc);
        // The fix is stored before the broadcast goes out, so the saved AddressBean is at least as
        // new as any update a receiver has seen.
        DataHelper.saveDeviceData(Utils.getApp(), KEY_AMAP_LOCATION, addressBean);

        Intent intent = new Intent(ACTION_LOCATION_UPDATE);
        intent.putExtra(EXTRA_LOCATION, addressBean);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendError(int code, String message) {
        Intent intent = new Intent(ACTION_LOCATION_ERROR);
        intent.putExtra(EXTRA_ERROR_CODE, code);
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Order: release the client and clear the flag, notify receivers, then drop the notification
     * and end the service. The onDestroy that follows stopSelf finds the client already null and
     * only writes "0" again.
     */
    private void stopInternal(String reason) {
        stopLocationClient();
        markRunning(false);
        Intent intent = new Intent(ACTION_LOCATION_STOPPED);
        intent.putExtra(EXTRA_STOP_REASON, reason);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        stopForeground(true);
        stopSelf();
    }

    private void stopLocationClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void markRunning(boolean running) {
        // The flag is stored as the string "1" or "0" through setStringSF, not as a boolean.
        DataHelper.setStringSF(getApplicationContext(), KEY_BACKGROUND_RUNNING, running ? "1" : "0");
    }

    private Notification buildNotification() {
        // Tapping the notification opens the app's launcher activity; if the package has no launch
        // intent, the notification has no tap action.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent contentIntent = null;
        if (launchIntent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_IMMUTABLE exists from API 23, and Android 12 and later require a mutability
            // flag on PendingIntents, so it is added whenever it is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            contentIntent = PendingIntent.getActivity(this, 0, launchIntent, flags);
        }
        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("正在持续定位")
                .setContentText("为保持息屏后持续定位，请勿关闭本通知")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent)
                .build();
    }

    private void createNotificationChannelIfNeeded() {
        // Notification channels exist only from Android O; on earlier versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // IMPORTANCE_LOW keeps the ongoing notification silent; creating a channel whose id
        // already exists only updates its name and description.
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "持续定位",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("WebView 持续定位服务");
        manager.createNotificationChannel(channel);
    }
}
