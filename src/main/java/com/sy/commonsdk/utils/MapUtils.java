/*
 * Converts latitude/longitude pairs between two map coordinate systems and lists display labels
 * for map apps found among the installed packages. Both converters return a two-element array with
 * latitude at index 0 and longitude at index 1.
 */
package com.sy.commonsdk.utils;

import android.content.Context;

import com.sy.commonsdk.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

    /**
     * 百度经纬度坐标转 高德经纬度坐标
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        //定义一些常量
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        // The fixed offsets are removed before the polar form is taken; gaoDeToBaidu adds the same
        // offsets back afterwards, so the two methods mirror each other.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gd_lat_lon[1] = z * Math.cos(theta);
        gd_lat_lon[0] = z * Math.sin(theta);

        return gd_lat_lon;
    }

    /**
     * 高德经纬度坐标转 百度经纬度坐标
     */
    public static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] bd_lat_lon = new double[2];
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * x_pi);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * x_pi);
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    public static List<String> getMapApk(Context context) {
        // Labels are added in a fixed order, one per matching package name; if none match, the
        // list is empty.
        List<String> appList = new ArrayList<>();
        List<String> apklist = AppUtils.getApkList(context);
        if (apklist.contains("com.baidu.BaiduMap")) {
            appList.add("百度地图");
        }
        if (apklist.contains("com.autonavi.minimap")) {
            appList.add("高德地图");
        }
        if (apklist.contains("com.tencent.map")) {
            appList.add("腾讯地图");
        }
        return appList;

    }
}
