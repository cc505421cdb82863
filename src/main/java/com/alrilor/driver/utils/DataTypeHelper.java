package com.alrilor.driver.utils;

import java.nio.ByteBuffer;

/**
 * Numbers read from the card reader's byte frames.
 */
public final class DataTypeHelper {

    public static final class BigEndian {
        /** The four bytes from offset, most significant first; fewer than four throw. */
        public static int bytesToInt(byte[] bytes, int offset) {
            return ByteBuffer.wrap(bytes, offset, 4).getInt();
        }
    }
}
