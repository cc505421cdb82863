/*
 * Finds an attached USB device from a fixed vendor and product list, requests access to it and
 * opens it as a UsbPort configured from a colon-separated format string. getUsbPermission stores
 * the Context, registers one process-wide receiver that calls PortOper.dc_permissions_confirm when
 * access is granted, and caches the manager and device. initUsb reuses that cache or looks the
 * device up again. Send, receive, available and clear forward to the UsbPort, giving -70, null, 0
 * or no action when none is open. closeUsbPort ends the port, unregisters the receiver and drops
 * the cached references, so permission or init must run again before the next transfer.
 */
package com.alrilor.driver.usb.sub;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.alrilor.driver.PortOper;
import com.alrilor.driver.utils.LogUtil;

public class Drive {
    private UsbPort usbPort;
    private UsbDevice usbDevice;
    private UsbManager usbManager;
    private Context context;

    /**
     * Static, so one receiver is shared by every Drive in the process; closeUsbPort on any
     * instance that stored a Context unregisters it.
     */
    private static BroadcastReceiver mUsbReceiver = null;

    /**
     * Set after registering and reset when closeUsbPort unregisters, so at most one receiver is
     * registered at a time.
     */
    private static boolean isarryOut = false;

    private final String TAG = "UsbDrive";

    private class UsbBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the permission action is handled; detach broadcasts also pass the filter but
            // fall through here.
            if ("com.alrilor.usb".equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (device != null) {
                        PortOper.dc_permissions_confirm();
                    }
                }
            }
        }
    }

    public Drive() {
    }

    /**
     * Returns 0 when access is already held, 1 after requesting it (the outcome arrives later
     * through the receiver), and -1 when no listed device is attached. The Context, manager and
     * device stay cached for initUsb and closeUsbPort.
     */
    public int getUsbPermission(Context context) {
        this.context = context;
        if (usbManager != null) {
            usbManager = null;
        }
        if (usbDevice != null) {
            usbDevice = null;
        }
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        PendingIntent mPermissionIntent = null;
        // From Android 12 a PendingIntent must state its mutability; it is mutable so the system
        // can add the device and grant extras, and the intent is bound to this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.alrilor.usb").setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
        } else {
            mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.alrilor.usb"), 0);
        }
        IntentFilter usbfilter = new IntentFilter("com.alrilor.usb");
        usbfilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        if (!isarryOut) {
            mUsbReceiver = new UsbBroadcastReceiver();
            LogUtil.d("--------------------->this.context.registerReceiver");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(mUsbReceiver, usbfilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(mUsbReceiver, usbfilter);
            }
            isarryOut = true;
        }
        usbDevice = getUsbDevice();
        if (usbManager != null && usbDevice != null && mPermissionIntent != null) {
            if (!usbManager.hasPermission(usbDevice)) {
                usbManager.requestPermission(usbDevice, mPermissionIntent);
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns 0 when the format matches and the port opens, -2 on a VID:PID mismatch or when begin
     * fails, -3 without permission and -4 when no listed device is attached. The UsbPort is built
     * before compareVidPid because that call writes the endpoint types and block lengths into it.
     */
    public int initUsb(Context context, String vidpidformat) {
        // State cached by getUsbPermission skips the lookup; permission is then checked inside
        // begin.
        if (usbManager != null && usbDevice != null) {
            usbPort = new UsbPort(usbManager, usbDevice);
            // Because of short-circuit order, begin is not tried for a device that does not match
            // the format.
            if (!compareVidPid(vidpidformat) || !usbPort.begin())
                return -2;
            else
                return 0;
        } else {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            usbDevice = getUsbDevice();
            if (usbDevice != null) {
                if (usbManager.hasPermission(usbDevice)) {
                    usbPort = new UsbPort(usbManager, usbDevice);
                    if (!compareVidPid(vidpidformat) || !usbPort.begin())
                        return -2;
                    else
                        return 0;
                } else {
                    return -3;
                }
            } else {
                return -4;
            }
        }
    }

    /**
     * The second argument is handed on as the transfer timeout; -70 means no port is open.
     */
    public int sendData(byte[] data, int timeout) {
        if (usbPort != null) {
            return usbPort.usbSend(data, timeout);
        }
        return -70;
    }

    public int receive(int bytesMax, byte[] aRecvData, int dwTimeOutMS) {
        if (usbPort != null) {
            return usbPort.usbReceive(bytesMax, aRecvData, dwTimeOutMS);
        }
        return -70;
    }

    /**
     * Returns true when no port was open, otherwise what UsbPort.end reports.
     */
    public boolean closeUsbPort() {
        boolean bResult = true;

        if (usbPort != null) {
            bResult = usbPort.end();
        }

        // Unregisters only when this instance stored a Context; resetting the flag lets the next
        // getUsbPermission register a fresh receiver.
        if (context != null && mUsbReceiver != null) {
            LogUtil.d("--------------------->this.context.unregisterReceiver");
            LogUtil.d("--------------------->this.context.unregisterReceiver   this.context = " + context + "   mUsbReceiver = " + mUsbReceiver);
            context.unregisterReceiver(mUsbReceiver);
            mUsbReceiver = null;
            isarryOut = false;
        }

        usbManager = null;
        usbDevice = null;
        usbPort = null;
        return bResult;
    }

    /**
     * Needs usbManager set. Returns the first attached device whose vendor and product ids appear
     * in the fixed list, or null; when several match, the device map's iteration order decides.
     */
    private UsbDevice getUsbDevice() {
        UsbDevice device = null;

        LogUtil.d("--------------------->usb count =" + usbManager.getDeviceList().size());
        for (UsbDevice dev : usbManager.getDeviceList().values()) {
            LogUtil.d("--------------------->  vid:" + String.format("%04X", dev.getVendorId()) + " Pid:" + String.format("%04X", dev.getProductId()));
            if ((dev.getVendorId() == 0x257B) && (dev.getProductId() == 0x3011)
                    || (dev.getVendorId() == 0x257B) && (dev.getProductId() == 0x3010)
                    || (dev.getVendorId() == 0x257B) && (dev.getProductId() == 0x3012)
                    || (dev.getVendorId() == 0x257B) && (dev.getProductId() == 0xa001)
                    || (dev.getVendorId() == 0x257B) && (dev.getProductId() == 0xa003)
                    || (dev.getVendorId() == 0x0471) && (dev.getProductId() == 0x7002)
                    || (dev.getVendorId() == 0x0471) && (dev.getProductId() == 0x7003)
                    || (dev.getVendorId() == 0x0471) && (dev.getProductId() == 0xa112)
                    || (dev.getVendorId() == 0x0471) && (dev.getProductId() == 0xa153)
                    || (dev.getVendorId() == 0x0471) && (dev.getProductId() == 0xa125)
                    || (dev.getVendorId() == 0x257B) && (dev.getProductId() == 0x3031)) {
                device = dev;
                break;
            }
        }

        return device;
    }

    /**
     * Allocates len bytes, so a negative len throws; the buffer is returned only when the port
     * reports all len bytes, otherwise null.
     */
    public byte[] receiveData(int len, int timeout) {
        if (usbPort == null)
            return null;

        byte[] buf = new byte[len];

        int ret = usbPort.usbReceive(len, buf, timeout);

        if (ret < 0 || ret < len)
            return null;
        else
            return buf;
    }

    public int available() {
        if (usbPort == null)
            return 0;

        return usbPort.available();
    }

    public void clear() {
        if (usbPort == null)
            return;

        usbPort.clear();
    }

    /**
     * Returns 0 whatever the port does.
     */
    public int release() {
        if (usbPort != null)
            usbPort.release();

        return 0;
    }

    /**
     * Null or empty gives false. Fields are colon-separated: hex vendor id, hex product id, in
     * type, out type, then decimal read and write block lengths. For example,
     * 1234:ABCD:interrupt:bulk:64:64 matches a device 0x1234/0xABCD and sets an interrupt
     * in-endpoint, a bulk out-endpoint and 64-byte blocks. Too few fields or non-numeric values
     * throw instead of returning false.
     */
    private boolean compareVidPid(String strFormat) {
        if (strFormat == null || strFormat.length() == 0)
            return false;
        {
            LogUtil.d(TAG, "compareVidPid :  strFormat = " + strFormat);

            String[] strArray = strFormat.split(":");

            int vid = Integer.parseInt(strArray[0], 16);
            int pid = Integer.parseInt(strArray[1], 16);

            LogUtil.d(TAG, "compareVidPid :  table vid =" + Integer.toHexString(vid) + " pid= " + Integer.toHexString(pid));

            LogUtil.d(TAG, "compareVidPid :  device vid =" + Integer.toHexString(usbDevice.getVendorId()) + " pid= " + Integer.toHexString(usbDevice.getProductId()));

            if (vid == usbDevice.getVendorId() && pid == usbDevice.getProductId()) {
                LogUtil.d(TAG, "compareVidPid : OK  vid =" + Integer.toHexString(vid) + " pid= " + Integer.toHexString(pid));
                // Without a UsbPort only the ids are compared, and the remaining fields are not
                // read.
                if (usbPort != null) {
                    String strIntype = strArray[2];
                    String strOutType = strArray[3];

                    // Names match the enum case-insensitively; any other text selects none, which
                    // makes sends, and any receive that needs the device, return -1.
                    if (strIntype.equalsIgnoreCase(UsbPort.UsbEndPointType.control.name()))
                        usbPort.setUsbInEndPointType(UsbPort.UsbEndPointType.control);
                    else if (strIntype.equalsIgnoreCase(UsbPort.UsbEndPointType.interrupt.name()))
                        usbPort.setUsbInEndPointType(UsbPort.UsbEndPointType.interrupt);
                    else if (strIntype.equalsIgnoreCase(UsbPort.UsbEndPointType.bulk.name()))
                        usbPort.setUsbInEndPointType(UsbPort.UsbEndPointType.bulk);
                    else
                        usbPort.setUsbInEndPointType(UsbPort.UsbEndPointType.none);

                    if (strOutType.equalsIgnoreCase(UsbPort.UsbEndPointType.control.name()))
                        usbPort.setUsbOutEndPointType(UsbPort.UsbEndPointType.control);
                    else if (strOutType.equalsIgnoreCase(UsbPort.UsbEndPointType.interrupt.name()))
                        usbPort.setUsbOutEndPointType(UsbPort.UsbEndPointType.interrupt);
                    else if (strOutType.equalsIgnoreCase(UsbPort.UsbEndPointType.bulk.name()))
                        usbPort.setUsbOutEndPointType(UsbPort.UsbEndPointType.bulk);
                    else
                        usbPort.setUsbOutEndPointType(UsbPort.UsbEndPointType.none);

                    int readlen = Integer.parseInt(strArray[4]);
                    int writelen = Integer.parseInt(strArray[5]);
                    usbPort.setReadBlockLen(readlen);
                    usbPort.setWriteBlockLen(writelen);
                }
                return true;
            } else {
                LogUtil.d(TAG, "compareVidPid : failed  vid =" + Integer.toHexString(usbDevice.getVendorId()) + " pid= " + Integer.toHexString(usbDevice.getProductId()));
            }

            return false;
        }
    }
}
