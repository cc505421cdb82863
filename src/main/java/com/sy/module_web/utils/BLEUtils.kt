/*
 * A singleton around the default Bluetooth adapter's LE scanner that collects nearby devices into
 * a shared map. startBleScan stores an optional name filter, clears earlier results and starts
 * scanning with the one shared callback. The callback adds devices that match the filter, and
 * stopBleScan stops the scan and clears the filter. Results stay in the map after stopping, until
 * the next start.
 */
package com.sy.module_web.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import com.sy.commonsdk.ktx.toast
import com.sy.commonsdk.util.Utils

object BLEUtils {

    private  var bluetoothAdapter : BluetoothAdapter ?= BluetoothAdapter.getDefaultAdapter()
    /**
     * Read once when the object is created. It may be null while Bluetooth is off, so startBleScan
     * tries again.
     */
    private  var bluetoothLeScanner: BluetoothLeScanner ?= bluetoothAdapter?.bluetoothLeScanner

    /**
     * Keyed by MAC address, so repeated results for one device overwrite its entry instead of
     * adding new ones.
     */
    val bleDevicesList = mutableMapOf<String,String>()
    var bleMatchName = ""

    fun isOpenBT() : Boolean {
        // A null adapter means the device has no Bluetooth. In that case, or when Bluetooth is
        // off, the user sees a toast and false is returned.
        return if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == false) {
            Utils.getApp().toast("请手动打开设备蓝牙！")
            false
        } else true
    }

    @SuppressLint("MissingPermission")
    fun startBleScan(matchName : String = "") : Boolean {
        if(bluetoothLeScanner == null) {
            bluetoothLeScanner = bluetoothAdapter?.bluetoothLeScanner
        }
        bluetoothLeScanner.run {
            // The return inside run leaves startBleScan itself, so no scan starts and no state is
            // changed.
            if (this == null || this@BLEUtils.bluetoothLeScanner == null) {
                return false
            }
        }
        this.bleMatchName = matchName
        bleDevicesList.clear()
        bluetoothLeScanner?.startScan(scanCallback)
        println("开始扫描 BLE 设备...")
        return  true
    }

    @SuppressLint("MissingPermission")
    fun stopBleScan() {
        bluetoothLeScanner?.stopScan(scanCallback)
        println("停止扫描 BLE 设备")
        bleMatchName = ""
    }

    private val scanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            val device: BluetoothDevice = result.device
            // A device with no name is stored and matched as "Unknown".
            val name = device.name ?: "Unknown"
            val address = device.address
            println("扫描到 BLE 设备: $name | MAC: $address")
            if (bleMatchName.isEmpty()) {
                bleDevicesList[address] = name
            } else {
                // With "abc|xyz", a device named "ABC-01" is kept because matching is
                // case-insensitive. An empty segment, as in "abc|", matches every name.
                bleMatchName.split("|").forEach {
                    if (name.contains(it, true)) {
                        // 保存已发现设备
                        bleDevicesList[address] = name
                    }
                }
            }
        }

        // Failures are only printed; startBleScan has already returned true.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            println("BLE 扫描失败，错误码: $errorCode")
        }
    }

}
