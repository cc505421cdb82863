/*
 * A singleton reporting two device facts: an IPv4 address found by walking the network interfaces
 * in the order the system lists them, and the ANDROID_ID setting. Both methods return "" rather
 * than null or an exception.
 */
package com.galtaria.webclient.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Device facts for the page's getAppInfo.
 */
class DeviceInfo private constructor() {

    /**
     * First non-loopback IPv4 address, or "" when there is none.
     */
    fun getIpAddress(): String {
        try {
            // getNetworkInterfaces can return null, for example when the device has no interfaces.
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            for (networkInterface in interfaces) {
                for (address in networkInterface.inetAddresses) {
                    // The search stops at the first match, so on a device with several active
                    // interfaces the result depends on enumeration order. IPv6 addresses are
                    // skipped.
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // Since API 26, ANDROID_ID differs per app signing key and user.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    companion object {
        val instance = DeviceInfo()
    }
}
