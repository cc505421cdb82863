/*
 * toHexString turns each byte into two digits, high nibble first, and hexStringToByteArray
 * reverses it by parsing each two-character pair.
 */
package com.alrilor.driver.utils;

/**
 * 字节数组与十六进制字符串互转（大写，无分隔符）
 */
public class HexDump {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] array) {
        char[] buf = new char[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            // The shift keeps the sign, so the mask is needed: byte 0xF0 is -16, shifts to -1, and
            // masked gives 15, digit F.
            buf[i * 2] = HEX_DIGITS[(array[i] >> 4) & 0x0F];
            buf[i * 2 + 1] = HEX_DIGITS[array[i] & 0x0F];
        }
        return new String(buf);
    }

    public static byte[] hexStringToByteArray(String hexString) {
        // An odd length drops the last character, and a non-hex pair throws NumberFormatException;
        // a pair such as FF parses to 255 and the cast wraps it to byte -1.
        int length = hexString.length() / 2;
        byte[] buffer = new byte[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return buffer;
    }
}
