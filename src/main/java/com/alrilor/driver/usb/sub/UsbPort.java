/*
 * Opens one claimed interface of a USB device and moves data over it in fixed-size blocks. begin
 * checks permission, picks an interface by its class codes, opens and claims it through
 * setUSBInterface and records its interrupt and bulk endpoints. The endpoint types and block
 * lengths come from setters that must run before any transfer. usbSend splits a buffer into blocks
 * sent by control transfers or over the interrupt or bulk endpoint, and usbReceive tops up a local
 * cache from the device before copying the requested bytes out of it. end drops the endpoints and
 * device, which makes setUSBInterface close the connection.
 */
package com.alrilor.driver.usb.sub;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.alrilor.driver.utils.HexDump;
import com.alrilor.driver.utils.LocalByteBuffer;
import com.alrilor.driver.utils.LogUtil;

import java.util.Arrays;

public class UsbPort {
    /**
     * assignEndpoint fills the interrupt pair and the bulk pair; each stays null if the interface
     * lacks it, and every path that closes the connection resets all four.
     */
    private UsbEndpoint epOut;
    private UsbEndpoint epIn;
    private UsbEndpoint bulkEpOut;
    private UsbEndpoint bulkEpIn;
    private UsbDeviceConnection usbDeviceConnection;
    private UsbInterface usbInterface;
    private UsbDevice usbDevice;
    private UsbManager usbManager;

    /**
     * Both directions start as none, so sends return -1 until a type is set.
     */
    private UsbEndPointType usbInEndPointType = UsbEndPointType.none;
    private UsbEndPointType usbOutEndPointType = UsbEndPointType.none;

    /**
     * Bytes per transfer; both start at zero and serve as divisors, so each must be positive
     * before a send or receive.
     */
    private int readBlockLen;
    private int writeBlockLen;

    public static enum UsbEndPointType {
        bulk, interrupt, control, none
    }

    /**
     * Bytes fetched from the device but not yet handed out, starting with room for 4096;
     * usbReceive appends to it, and available and clear act on it.
     */
    private LocalByteBuffer byteBufCache;

    public UsbPort(UsbManager usbManager, UsbDevice d) {
        this.usbManager = usbManager;
        this.usbDevice = d;
        byteBufCache = new LocalByteBuffer(4096);
    }

    public void release() {

    }

    public void setReadBlockLen(int len) {
        readBlockLen = len;
    }

    public void setWriteBlockLen(int len) {
        writeBlockLen = len;
    }

    public void setUsbInEndPointType(UsbEndPointType type) {
        usbInEndPointType = type;
    }

    public void setUsbOutEndPointType(UsbEndPointType type) {
        usbOutEndPointType = type;
    }

    public int available() {
        return byteBufCache.readableBytes();
    }

    public void clear() {
        byteBufCache.clear();
    }

    /**
     * Returns the sum of the byte counts the transfers report, or -1 when a transfer fails or no
     * out type is set. For 150 bytes with 64-byte blocks, count becomes 3 and fix 22.
     */
    public int usbSend(byte[] buffer, int timeout) {
        int result = -1;
        int totalbytes = 0;
        byte[] tmp = null;
        byte[] sendbuffer = null;
        int len = buffer.length;

        int count = len / writeBlockLen;
        int fix = len % writeBlockLen;

        if (fix != 0) {
            count++;
        }

        // Control and interrupt sends always move full writeBlockLen blocks. The last one carries
        // the 22 remaining bytes plus zero padding, so 150 bytes produce three 64-byte transfers
        // and the total can reach 192.
        if (usbOutEndPointType == UsbEndPointType.control) {
            for (int i = 0; i < count; i++) {
                sendbuffer = new byte[writeBlockLen];
                System.arraycopy(buffer, i * writeBlockLen, sendbuffer, 0, ((i + 1) * writeBlockLen > len) ? fix : writeBlockLen);
                LogUtil.d("usbSend control : len = " + writeBlockLen + " -> " + HexDump.toHexString(sendbuffer));
                int ret = usbDeviceConnection.controlTransfer(0x21, 0x09, 0x300, 0, sendbuffer, writeBlockLen, timeout);
                if (ret >= 0) {
                    totalbytes += ret;
                } else {
                    totalbytes = -1;
                    break;
                }
            }
            result = totalbytes;
        } else if (usbOutEndPointType == UsbEndPointType.interrupt) {
            for (int i = 0; i < count; i++) {
                sendbuffer = new byte[writeBlockLen];
                System.arraycopy(buffer, i * writeBlockLen, sendbuffer, 0, ((i + 1) * writeBlockLen > len) ? fix : writeBlockLen);
                LogUtil.d("usbSend interrupt : len = " + writeBlockLen + " -> " + HexDump.toHexString(sendbuffer));
                int ret = usbDeviceConnection.bulkTransfer(epOut, sendbuffer, writeBlockLen, timeout);
                if (ret >= 0) {
                    totalbytes += ret;
                } else {
                    totalbytes = -1;
                    break;
                }
            }
            result = totalbytes;
        } else if (usbOutEndPointType == UsbEndPointType.bulk) {
            // Bulk sends only whole blocks in the loop and the tail unpadded: for 150 bytes, two
            // 64-byte transfers and then one of 22 bytes.
            if (fix != 0)
                count--;

            for (int i = 0; i < count; i++) {
                tmp = new byte[writeBlockLen];
                System.arraycopy(buffer, i * writeBlockLen, tmp, 0, writeBlockLen);
                LogUtil.d("usbSend interrupt : len = " + writeBlockLen + " -> " + HexDump.toHexString(tmp));
                int ret = usbDeviceConnection.bulkTransfer(bulkEpOut, tmp, writeBlockLen, timeout);
                if (ret >= 0)
                    totalbytes += ret;
                else
                    return -1;
            }

            if (fix > 0) {
                // The tail starts at the count already accepted, which equals the fix remainder
                // when every full block went out completely.
                tmp = new byte[len - totalbytes];
                System.arraycopy(buffer, totalbytes, tmp, 0, len - totalbytes);
                LogUtil.d("usbSend interrupt : len = " + writeBlockLen + " -> " + HexDump.toHexString(tmp));
                int ret = usbDeviceConnection.bulkTransfer(bulkEpOut, tmp, tmp.length, timeout);
                if (ret >= 0)
                    totalbytes += ret;
                else
                    totalbytes = -1;
            }

            result = totalbytes;
        } else
            LogUtil.d("usbSend : usbOutEndPointType error");

        return result;
    }

    /**
     * Serves intLength bytes, fetching from the device only the shortfall rounded up to whole
     * blocks. With 30 cached, 100 wanted and 64-byte blocks: 70 missing, two blocks read, 128
     * bytes added. Returns intLength on success, the failing transfer's code, or -1 when short
     * reads brought fewer bytes (those stay cached for the next call).
     */
    public int usbReceive(int intLength, byte[] bytesReceive, int timeout) {
        int result = 0;

        // When the cache already holds intLength bytes, nothing is read from the device.
        if (intLength > available()) {
            int left = intLength - available();
            int count = left / readBlockLen;
            int fix = left % readBlockLen;

            if (fix != 0) {
                count++;
            }

            // Each transfer asks for exactly readBlockLen bytes into this one reused array.
            byte[] buf = new byte[readBlockLen];

            for (int i = 0; i < count; i++) {
                // clear the buffer before each transfer
                Arrays.fill(buf, (byte) 0);
                if (usbInEndPointType == UsbEndPointType.control) {
                    result = usbDeviceConnection.controlTransfer(0xA1, 0x01, 0x300, 0, buf, readBlockLen, timeout);
                    LogUtil.d("usbReceive control : len = " + result + " -> " + HexDump.toHexString(buf));
                } else if (usbInEndPointType == UsbEndPointType.interrupt) {
                    result = usbDeviceConnection.bulkTransfer(epIn, buf, readBlockLen, timeout);
                    LogUtil.d("usbReceive interrupt : len =  " + result + " -> " + HexDump.toHexString(buf));
                } else if (usbInEndPointType == UsbEndPointType.bulk) {
                    result = usbDeviceConnection.bulkTransfer(bulkEpIn, buf, readBlockLen, timeout);
                    LogUtil.d("usbReceive interrupt : len =  " + result + " -> " + HexDump.toHexString(buf));
                } else {
                    LogUtil.d("usbReceive : usbOutEndPointType error ");
                    // The type is the same on every pass, so an unset in type stops before any
                    // read and leaves the cache unchanged.
                    return -1;
                }

                // only the byte count the transfer reported is appended, so a short read adds
                // just the bytes it returned.
                if (result >= 0)
                    byteBufCache.writeBytes(Arrays.copyOf(buf, result));
                else
                    return result;
            }
            if (intLength > available())
                return -1;
        }

        // Reached only when the cache holds at least intLength bytes; the cache itself copies into
        // bytesReceive.
        byteBufCache.readBytes(bytesReceive);

        return intLength;
    }

    /**
     * False when the manager or device is missing, permission is not held, no matching interface
     * exists, or it cannot be opened and claimed. True leaves the connection open with endpoints
     * assigned.
     */
    public boolean begin() {
        if (usbManager == null) {
            LogUtil.d("usbManager == null");
            return false;
        }

        if (usbDevice == null) {
            LogUtil.d("usbDevice == null");
            return false;
        }

        if (!usbManager.hasPermission(usbDevice)) {
            LogUtil.d("!usbManager.hasPermission(usbDevice)");
            return false;
        }

        if (!getUsbInterfaces()) {
            LogUtil.d("!getUsbInterfaces()");
            return false;
        }

        return true;
    }

    /**
     * True while both a device and an open connection are held; end and a failed claim clear them.
     */
    public boolean isConnected() {
        return (usbDevice != null && usbDeviceConnection != null);
    }

    /**
     * Clearing device and interface first makes setUSBInterface close any open connection and skip
     * reopening, so end returns false after every call.
     */
    public boolean end() {
        epOut = null;
        epIn = null;
        bulkEpOut = null;
        bulkEpIn = null;
        usbDevice = null;
        usbInterface = null;

        return setUSBInterface();
    }

    /**
     * Endpoints are assigned only after a successful claim, since assignEndpoint returns early
     * without an open connection.
     */
    private boolean getUsbInterfaces() {
        boolean blnResult = false;

        usbInterface = findUSBInterfaceByVIDPID();
        if (usbInterface != null) {
            if (!setUSBInterface()) {
                blnResult = false;
            } else {
                assignEndpoint();
                blnResult = true;
            }
        }

        return blnResult;
    }

    /**
     * Tears down any open connection first, then reopens when device and interface are set.
     * True only after a successful open and claim.
     */
    private boolean setUSBInterface() {
        boolean blnResult = false;
        if (usbDeviceConnection != null) {
            if (usbInterface != null) {
                // The interface is released before the connection closes, but only when one is
                // still recorded.
                usbDeviceConnection.releaseInterface(usbInterface);
            }
            usbDeviceConnection.close();
            usbDeviceConnection = null;

            epOut = null;
            epIn = null;
            bulkEpOut = null;
            bulkEpIn = null;
        }
        if (usbDevice != null && usbInterface != null) {
            usbDeviceConnection = usbManager.openDevice(usbDevice);
            // If openDevice returns null, the result is false while the device and interface are
            // kept.
            if (usbDeviceConnection != null) {
                if (usbDeviceConnection.claimInterface(usbInterface,
                        true)) {
                    blnResult = true;
                } else {
                    // A failed claim also drops the device, which only the constructor sets, so
                    // this UsbPort cannot be opened again.
                    usbInterface = null;
                    usbDeviceConnection.close();
                    usbDeviceConnection = null;
                    usbDevice = null;

                    epOut = null;
                    epIn = null;
                    bulkEpOut = null;
                    bulkEpIn = null;
                }
            }
        } else {
            usbInterface = null;
            usbDevice = null;

            epOut = null;
            epIn = null;
            bulkEpOut = null;
            bulkEpIn = null;
        }
        return blnResult;
    }

    /**
     * For the two product ids tested first, an interface of class 11, subclass 0, protocol 0 is
     * chosen. Any other device takes the first interface of class 3 with subclass and protocol
     * 0/0, 1/1 or 0/1. Returns null when none fits.
     */
    private UsbInterface findUSBInterfaceByVIDPID() {
        UsbInterface intf = null;
        int count = usbDevice.getInterfaceCount();
        LogUtil.d("getInterfaceCount = " + count);
        for (int i = 0; i < count; i++) {
            UsbInterface current = usbDevice.getInterface(i);
            LogUtil.d(" class = " + current.getInterfaceClass() + " subclass = " + current.getInterfaceSubclass() + " protocol = " + current.getInterfaceProtocol());

            if ((usbDevice.getVendorId() == 0x257B) && (usbDevice.getProductId() == 0xa001)
                    || (usbDevice.getVendorId() == 0x257B) && (usbDevice.getProductId() == 0xa003)) {
                // the last matching interface wins
                if ((current.getInterfaceClass() == 11) && (current.getInterfaceSubclass() == 0) && (current.getInterfaceProtocol() == 0)) {
                    intf = current;
                }
            } else {
                if ((current.getInterfaceClass() == 3) && (current.getInterfaceSubclass() == 0) && (current.getInterfaceProtocol() == 0)
                        || (current.getInterfaceClass() == 3) && (current.getInterfaceSubclass() == 1) && (current.getInterfaceProtocol() == 1)
                        || (current.getInterfaceClass() == 3) && (current.getInterfaceSubclass() == 0) && (current.getInterfaceProtocol() == 1)) {
                    return current;
                }
            }
        }

        return intf;
    }

    /**
     * Only interrupt and bulk endpoints are recorded; when several share a type and direction, the
     * last one scanned is kept. Control transfers go through the connection and need no endpoint.
     */
    private void assignEndpoint() {
        int i = 0;
        UsbInterface mInterface;
        if ((usbDeviceConnection == null) || (usbInterface == null)) {
            return;
        }

        mInterface = usbInterface;
        for (i = 0; i < mInterface.getEndpointCount(); i++) {
            UsbEndpoint elUSBEndpoint = mInterface.getEndpoint(i);
            if (elUSBEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                if (elUSBEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    epOut = elUSBEndpoint;
                }
                if (elUSBEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    epIn = elUSBEndpoint;
                }
            } else if (elUSBEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (elUSBEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    bulkEpOut = elUSBEndpoint;
                }
                if (elUSBEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    bulkEpIn = elUSBEndpoint;
                }
            }
        }
    }
}
