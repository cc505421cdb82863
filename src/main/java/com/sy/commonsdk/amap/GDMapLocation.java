/*
 * Runs AMap location updates for one Activity. checkLocationPermission starts locating at once, or
 * asks for permission and lets a granted result start it. startLocation builds the client lazily
 * for continuous, high-accuracy fixes with addresses and registers this object as the listener.
 * Fixes go to one static callback shared by every instance. The newest instance is recorded as the
 * owner, and only the owner's onDestroy clears that callback. Static helpers convert a fix to
 * AddressBean and read saved addresses.
 */
package com.sy.commonsdk.amap;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.amap.bean.AddressBean;
import com.sy.commonsdk.core.SPConstants;
import com.sy.commonsdk.util.Utils;

/**
 * 高德定位：取得定位权限后开始定位，每次成功的定位交给 {@link #setEvevt} 设置的回调。
 * 宿主 Activity 需转发 onStart/onStop/onDestroy/onRequestPermissionsResult。
 */
public class GDMapLocation implements AMapLocationListener {
    public static final int REQUEST_CODE_LOCATION = 0x1101;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * 连续定位的间隔
     */
    private static final long INTERVAL = 60 * 1000;

    /**
     * There is a single callback for all instances, so whichever constructor or setEvevt call ran
     * last decides where fixes from any client go.
     */
    private static MapEvevt sEvevt;
    /**
     * 最近创建的实例：之后 setEvevt 设置的回调属于它的 Activity，它 onDestroy 时清掉
     */
    private static GDMapLocation sOwner;

    private final Activity mActivity;
    private AMapLocationClient mClient;

    /**
     * Passing a null callback keeps the callback already set rather than clearing it, but this
     * instance still becomes the owner.
     */
    private GDMapLocation(Activity activity, MapEvevt evevt) {
        mActivity = activity;
        sOwner = this;
        if (evevt != null) {
            sEvevt = evevt;
        }
    }

    /**
     * @param evevt 定位回调，可为 null（之后用 setEvevt 设置）
     */
    public static GDMapLocation getInstance(Activity activity, MapEvevt evevt) {
        // Each call builds a new object, which replaces the previous owner.
        return new GDMapLocation(activity, evevt);
    }

    /**
     * Sets the callback without changing the owner, so the current owner's onDestroy will still
     * clear it.
     */
    public static void setEvevt(MapEvevt evevt) {
        sEvevt = evevt;
    }

    /**
     * 已有定位权限则直接开始定位，否则向用户申请，结果经 onRequestPermissionsResult 回来。
     */
    public void checkLocationPermission() {
        if (hasPermission()) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS, REQUEST_CODE_LOCATION);
        }
    }

    /**
     * Returns true as soon as either the fine or the coarse permission is granted, so coarse alone
     * is enough to start.
     */
    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_LOCATION) {
            return;
        }
        // Any single grant starts locating. If all results are denied, or the array is empty (an
        // interrupted request), nothing happens and no callback fires.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                startLocation();
                return;
            }
        }
    }

    private void startLocation() {
        // The client is created only once per instance, so repeated calls just restart it.
        if (mClient == null) {
            // The application context is used so that the client does not hold the Activity.
            mClient = new AMapLocationClient(mActivity.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(false);
            option.setInterval(INTERVAL);
            mClient.setLocationOption(option);
            mClient.setLocationListener(this);
        }
        mClient.startLocation();
    }

    /**
     * This does nothing until permission has led to startLocation creating the client.
     */
    public void onStart() {
        if (mClient != null) {
            mClient.startLocation();
        }
    }

    public void onStop() {
        if (mClient != null) {
            mClient.stopLocation();
        }
    }

    public void onDestroy() {
        if (mClient != null) {
            mClient.onDestroy();
            // Clearing the field lets a later startLocation build a fresh client.
            mClient = null;
        }
        // An older instance destroyed after a newer one was created leaves the newer instance's
        // callback in place.
        if (sOwner == this) {
            sOwner = null;
            sEvevt = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with a non-zero error code, and fixes that arrive while no callback is set, are
        // dropped silently.
        if (location != null && location.getErrorCode() == 0 && sEvevt != null) {
            sEvevt.onGetMapInfo(location);
        }
    }

    /**
     * Returns null for a null fix; otherwise each coordinate and address field is copied over one
     * to one.
     */
    public static AddressBean changeToAddressBean(AMapLocation location) {
        if (location == null) {
            return null;
        }
        AddressBean bean = new AddressBean();
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());
        bean.setProvince(location.getProvince());
        bean.setCity(location.getCity());
        bean.setDistrict(location.getDistrict());
        bean.setStreet(location.getStreet());
        bean.setStreetNum(location.getStreetNum());
        bean.setCityCode(location.getCityCode());
        bean.setAdCode(location.getAdCode());
        bean.setAddress(location.getAddress());
        return bean;
    }

    /**
     * 最近一次保存的定位（SPConstants.aMapLocation），没有时为 null
     */
    public static AddressBean getAddress() {
        // Returns null both when nothing was saved and when the stored object is of another type.
        Object data = DataHelper.getDeviceData(Utils.getApp(), SPConstants.aMapLocation);
        return data instanceof AddressBean ? (AddressBean) data : null;
    }

    /**
     * 用户确认过的专区地址（SPConstants.OLD_ADDRESS），没有时为 null
     */
    public static AddressBean getOldAddress() {
        Object data = DataHelper.getDeviceData(Utils.getApp(), SPConstants.OLD_ADDRESS);
        return data instanceof AddressBean ? (AddressBean) data : null;
    }

    public interface MapEvevt {
        void onGetMapInfo(AMapLocation location);
    }
}
