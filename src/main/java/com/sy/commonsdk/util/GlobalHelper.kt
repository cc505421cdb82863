/*
 * Reads app-wide settings from shared preferences and from the network state. These cover the
 * active version code and checks derived from it, and the per-phone city verification duration.
 * The file also chooses a help URL, detects a proxy or VPN, and maps version and ID-type codes to
 * display or query names.
 */
package com.sy.commonsdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper

object GlobalHelper {
    /**
     * 获取当前应用版本信息
     */
    fun getCurrentVersion(): Int {
        val currentVersion = DataHelper.getIntergerSF(Utils.getApp(), "main_current_version")
        // Any value below 1, such as -1 or 0, becomes 1. Larger values pass through unchanged,
        // even ones with no meaning here.
        return if (currentVersion < 1) 1 else currentVersion
    }

    /**
     * 获取当前用户版本信息
     * 老人版直接返回个人版
     */
    fun getCurrentVersionFromUser(): Int {
        val currentVersion = DataHelper.getIntergerSF(Utils.getApp(), "main_current_version")
        // Version 3 is also mapped to 1 here. So a stored 3 gives 1 from this function but 3 from
        // getCurrentVersion.
        return if (currentVersion < 1 || currentVersion == 3) 1 else currentVersion
    }

    /**
     * 判断当前是否是普通版
     */
    fun isCommonVersion(): Boolean {
        return 1 == getCurrentVersion()
    }

    fun isEnterpriseVersion(): Boolean {
        return 2 == getCurrentVersion()
    }

    fun isCardVersion(): Boolean {
        return 3 == getCurrentVersion()
    }

    /**
     * 城市二次验证直接登录结束时间
     */
    fun getCityCodeVerifyDurationValue(): Long {
        // The key ends with the current user's phone, so each phone number has its own setting.
        // Codes 1, 2 and 3 give 86,400,000, 604,800,000 and 2,592,000,000 ms. Any other code gives
        // 0. The trailing L makes the final multiplication a Long, so 30 days does not overflow
        // Int.
        val duration = DataHelper.getIntergerSF(Utils.getApp(), "city_city_code_verify_duration" + UserHelper.getUserInfo().phone)
        var durationMillis = 0L
        if (duration != -1 && duration != 0) {
            when (duration) {//1.一天，2一周，3，一个月
                1 -> {
                    durationMillis = 24 * 60 * 60 * 1000L
                }

                2 -> {
                    durationMillis = 7 * 24 * 60 * 60 * 1000L
                }

                3 -> {
                    durationMillis = 30 * 24 * 60 * 60 * 1000L
                }
            }
        }
        return durationMillis
    }

    //城市二次验证直接登录结束时间
    fun getCityCodeVerifyDuration(): Int {
        val duration = DataHelper.getIntergerSF(Utils.getApp(), "city_city_code_verify_duration" + UserHelper.getUserInfo().phone)
        // Returns the raw code rather than milliseconds, with negatives clamped to 0.
        return if (duration < 0) 0 else duration
    }

    /**
     * 智能回复地址
     */
    fun getSmartServiceUrl(): String {
        // Only version 2 gets the second URL; every other value, including 3, gets the first.
        return if (getCurrentVersion() != 2)
            "https://service.example/wd/znwd2/index.html?appToolbar=false"
        else
            "https://service.example/wd/znwdqy/index.html"
    }

    /**
     * 捕获是否使用代理抓包
     */
    fun isProxyEnabled(): Boolean {
        // Returns false at once when the stored proxy flag is "0" or the build is not production.
        // Otherwise an active VPN counts as a proxy.
        if (DataHelper.getStringSF(Utils.getApp(), "proxy") == "0") {
            return false
        }
        if (!ArmsUtils.isProduce()) {
            return false
        }
        val context = Utils.getApp()
        if (isVpnActive(context)) {
            return true
        }
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.let {
            val activeNetwork = it.activeNetworkInfo
            // On a connected Wi-Fi or mobile network, returns true only when both the
            // http.proxyHost and http.proxyPort JVM properties are set. Other network types, or no
            // connection, give false.
            if (activeNetwork != null && activeNetwork.isConnected) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi网络
                    return System.getProperty("http.proxyHost") != null && System.getProperty("http.proxyPort") != null
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    // 蜂窝网络
                    return System.getProperty("http.proxyHost") != null && System.getProperty("http.proxyPort") != null
                }
            }
        }
        return false
    }

    fun isVpnActive(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // capabilities can be null, for example when there is no active network, and comparing
        // with == true turns that into false.
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    /**
     * 版本号转换
     */
    fun VersionCodeToVersionName(versionCode: Int?): String {
        // A null or unknown code falls back to the version-1 name.
        return when (versionCode) {
            1 -> {
                "个人版"
            }

            2 -> {
                "企业版"
            }

            3 -> {
                "老人版"
            }

            else -> {
                return "个人版"
            }
        }
    }

    /**
     * 查询用版本名称
     */
    fun getSearchQueryVersionName(): String {
        // Because getCurrentVersion never returns less than 1, only values above 3 reach the else
        // branch.
        return when (getCurrentVersion()) {
            1 -> "main"
            2 -> "enterprise"
            3 -> "elderly"
            else -> "main"
        }
    }

    /**
     * 判断其他版本
     * @param versionTypes 版本类型，1：个人版，2：企业版
     */
    fun isContainsOtherVersion(versionTypes: String?): Boolean {
        // Returns true when the list names a version other than the current one. The enterprise
        // version looks for "1", and every other version, including 3, looks for "2". contains is
        // a substring test, so "12" matches in both cases.
        if (versionTypes.isNullOrEmpty()) return false
        if (isEnterpriseVersion()) {
            if (versionTypes.contains("1")) return true
        } else {
            if (versionTypes.contains("2")) return true
        }
        return false
    }

    /**
     * 证件类型转换
     */
    fun idTypeToIdTypeName(): String {
        val type = mapOf("" to "居民身份证", "1" to "居民身份证", "3" to "护照", "6" to "港澳居民居住证", "7" to "台湾居民居住证", "8" to "港澳居民来往内地通行证", "13" to "台湾居民来往内地通行证", "10" to "外国人永久居留证")
        // Looks up the user's cidType in the table; a null or unlisted type gives an empty string.
        return type[UserHelper.getUserInfo().cidType] ?: ""
    }
}
