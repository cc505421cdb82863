/*
 * Bytes are appended at writeIndex and taken from readIndex; the unread bytes always lie between
 * the two.
 */
package com.alrilor.driver.utils;

/**
 * 先进先出的字节缓存，容量不足时自动扩大
 */
public class LocalByteBuffer {
    private byte[] buffer;
    private int readIndex;
    private int writeIndex;

    public LocalByteBuffer(int capacity) {
        buffer = new byte[capacity];
    }

    public int readableBytes() {
        return writeIndex - readIndex;
    }

    /**
     * Resets both indexes without zeroing the array; old bytes are overwritten by later writes.
     */
    public void clear() {
        readIndex = 0;
        writeIndex = 0;
    }

    public void writeBytes(byte[] src) {
        // When the tail lacks room, the unread bytes move to the front, into the same array if
        // they fit beside src. Example: capacity 8, readIndex 2, writeIndex 6, adding 4 gives
        // readable 4, and 4 + 4 fits 8, so the array is reused.
        if (writeIndex + src.length > buffer.length) {
            int readable = readableBytes();
            byte[] grown = buffer;
            if (readable + src.length > buffer.length) {
                // Double the size, or exactly what is needed if that is larger; with capacity 0
                // the doubling gives 0, so the needed size wins.
                grown = new byte[Math.max(buffer.length * 2, readable + src.length)];
            }
            System.arraycopy(buffer, readIndex, grown, 0, readable);
            buffer = grown;
            readIndex = 0;
            writeIndex = readable;
        }
        System.arraycopy(src, 0, buffer, writeIndex, src.length);
        writeIndex += src.length;
    }

    /**
     * 读出 dst.length 个字节；缓存中的字节不够时抛出 IndexOutOfBoundsException
     */
    public void readBytes(byte[] dst) {
        // Reading more than is buffered throws before any byte moves, so the read position stays
        // where it was.
        if (dst.length > readableBytes()) {
            throw new IndexOutOfBoundsException("readable " + readableBytes() + " < " + dst.length);
        }
        System.arraycopy(buffer, readIndex, dst, 0, dst.length);
        readIndex += dst.length;
    }
}
