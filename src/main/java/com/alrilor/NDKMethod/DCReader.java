/*
 * Two native reads, iReadSIEF05 and iReadSIEF06, each take a caller-supplied byte array and return
 * a long.
 */
package com.alrilor.NDKMethod;

public class DCReader {

    public static native long iReadSIEF05(byte[] strSIEData);

    public static native long iReadSIEF06(byte[] strSIEData);

}
