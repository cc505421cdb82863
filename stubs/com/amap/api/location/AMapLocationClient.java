// Stand-in for the AMap location SDK's AMapLocationClient. There is no positioning device or network here, so the fix
// comes from Java system properties (defaults in brackets, a point in Guangzhou's Yuexiu district):
//   amap.latitude [23.129163], amap.longitude [113.264435], amap.province [广东省], amap.city [广州市],
//   amap.district [越秀区], amap.street [府前路], amap.streetNum [1号], amap.cityCode [020], amap.adCode [440104],
//   amap.address [province + city + district + street + streetNum].
// startLocation() hands the fix to the listener on the main looper: once, or every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(locate, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(fix());
        }
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "23.129163")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "113.264435")));
        location.setTime(System.currentTimeMillis());
        if (option.needAddress) {
            location.province = System.getProperty("amap.province", "广东省");
            location.city = System.getProperty("amap.city", "广州市");
            location.district = System.getProperty("amap.district", "越秀区");
            location.street = System.getProperty("amap.street", "府前路");
            location.streetNum = System.getProperty("amap.streetNum", "1号");
            location.cityCode = System.getProperty("amap.cityCode", "020");
            location.adCode = System.getProperty("amap.adCode", "440104");
            location.address = System.getProperty("amap.address",
                    location.province + location.city + location.district + location.street + location.streetNum);
        }
        return location;
    }
}
