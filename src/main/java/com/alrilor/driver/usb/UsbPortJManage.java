/*
 * Exposes a USB Drive through the port interface by forwarding each call to it. getUsbPermission,
 * given an Android Context, normally runs before init, which opens the device. close ends the port
 * and drops the Drive, after which read, release, available and clear return null, 0 or nothing.
 */
package com.alrilor.driver.usb;

import android.content.Context;

import com.alrilor.driver.IPortManage;
import com.alrilor.driver.usb.sub.Drive;
import com.alrilor.driver.utils.LogUtil;

public class UsbPortJManage implements IPortManage {

    private Drive drive;

    public UsbPortJManage() {
        if (drive == null)
            drive = new Drive();
    }

    /**
     * Returns -1 for a null context, else the Drive's code: 0 when access is held, 1 after a
     * request is sent, -1 when no listed device is attached.
     */
    public int getUsbPermission(Object context) {
        if (context == null)
            return -1;
        else
            return drive.getUsbPermission((Context) context);
    }

    @Override
    public int init(Object context, String vidpidformat) {

        int result = drive.initUsb((Context) context, vidpidformat);

        LogUtil.d("init : " + result);
        return result;
    }

    @Override
    public int write(byte[] data, int len) {

        return drive.sendData(data, len);
    }

    @Override
    public byte[] read(int len, int timeout) {
        if (drive == null)
            return null;

        return drive.receiveData(len, timeout);
    }

    @Override
    public int close() {

        if (drive == null)
            return 0;

        boolean isClose = drive.closeUsbPort();
        drive = null;

        return isClose ? -1 : 0;
    }

    @Override
    public int release() {
        if (drive == null)
            return 0;

        return drive.release();
    }

    @Override
    public int available() {

        if (drive == null)
            return 0;

        return drive.available();
    }

    @Override
    public void clear() {
        if (drive == null)
            return;

        drive.clear();
    }
}
