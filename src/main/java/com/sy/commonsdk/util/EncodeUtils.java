/*
 * Static helpers that turn text into URL form encoding and back with UTF-8, and bytes into
 * single-line Base64 and back. Null or empty input gives an empty text or array without calling
 * the platform.
 */
package com.sy.commonsdk.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String urlEncode(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            // Form encoding turns a space into a plus, so "a b&c" becomes "a+b%26c"; UTF-8 is
            // always present, so the catch only satisfies the checked exception.
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A text that is not valid URL encoding comes back unchanged.
     */
    public static String urlDecode(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        // NO_WRAP puts the whole result on one line with no line breaks.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(byte[] input) {
        if (input == null || input.length == 0) {
            return new byte[0];
        }
        // Input that is not valid Base64 throws IllegalArgumentException here; it does not give an
        // empty array.
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        if (TextUtils.isEmpty(input)) {
            return new byte[0];
        }
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
