/*
 * Lets a driver use any port through the same calls; most return an int status, while read returns
 * the bytes.
 */
package com.alrilor.driver;

/**
 * 读卡器通讯端口（USB 等）的统一操作
 */
public interface IPortManage {
    int init(Object context, String vidpidformat);

    int write(byte[] data, int len);

    byte[] read(int len, int timeout);

    int close();

    int release();

    int available();

    void clear();
}
