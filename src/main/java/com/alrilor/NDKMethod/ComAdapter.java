/*
 * Native serial-port bindings from dc_mobile_mate, loaded when the class initializes. nativeCreate
 * returns a long handle that every other method takes as pointerContainer.
 */
package com.alrilor.NDKMethod;

public class ComAdapter {

    public static native long nativeCreate();

    public static native void nativeDestroy(long pointerContainer);

    public static native int Open(long pointerContainer, String port, int baud);

    public static native int Write(long pointerContainer, byte[] wbuf, int offset, int len);

    public static native int Read(long pointerContainer, byte[] rrbuf, int offset, int len);

    public static native void Close(long pointerContainer);
    public static native void Clear(long pointerContainer);

    static {
        System.loadLibrary("dc_mobile_mate");
    }

}
