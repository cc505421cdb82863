/*
 * Splits and joins comma-separated text, masks names, mobile numbers and identity numbers with
 * stars, puts a placeholder in for empty text, and adds width styling to HTML images.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class StringUtils {

    /**
     * The placeholder used by replaceEmpty(String) for null or empty text.
     */
    private static final String EMPTY = "--";

    private StringUtils() {
    }

    public static ArrayList<String> StringSplit2List(String text) {
        return StringSplit2List(text, ",");
    }

    /**
     * Splits on the literal separator; an empty text gives an empty list.
     */
    public static ArrayList<String> StringSplit2List(String text, String separator) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        // Pattern.quote makes characters such as '.' or '|' literal, and the limit of -1 keeps
        // trailing empty parts. For example, "a,,b," gives [a, "", b, ""].
        list.addAll(Arrays.asList(text.split(Pattern.quote(separator), -1)));
        return list;
    }

    public static String list2String(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // Joins with commas, so it reverses StringSplit2List only when no item contains a comma.
        return TextUtils.join(",", list);
    }

    /**
     * Keeps the surname: 张三 → 张*, 欧阳娜娜 → 欧***.
     */
    public static String getPrivacyName(String name) {
        // Null gives "", and a single character comes back unchanged.
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * 13812345678 → 138****5678.
     */
    public static String getPrivacyMoblie(String mobile) {
        // Texts of 7 or more characters keep their first 3 and last 4 characters with exactly four
        // stars between. The output therefore has the input's length only when the input has 11
        // characters.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 7) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * Keeps the first and the last character of an identity number and stars the rest.
     */
    public static String getPrivacyIdCard(String idCard) {
        // At least 3 characters are needed so that the first and last characters stay separate.
        // For example, "ABCDE" gives "A***E".
        if (TextUtils.isEmpty(idCard) || idCard.length() < 3) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 1));
        for (int i = 1; i < idCard.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(idCard.charAt(idCard.length() - 1)).toString();
    }

    public static String replaceEmpty(String text) {
        return replaceEmpty(text, EMPTY);
    }

    public static String replaceEmpty(String text, String replacement) {
        return TextUtils.isEmpty(text) ? replacement : text;
    }

    /**
     * Scales the images of an HTML body to the page width.
     */
    public static String getHtml(Context context, String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // The first argument of replaceAll is a regex, but "<img" contains no special characters.
        // Every img tag gets the style attribute, including one that already has a style.
        return html.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
    }
}
