/*
 * Checks whole strings against mobile-number and identity-card patterns, and collects every match
 * of a pattern in a text. Null input never matches.
 */
package com.sy.commonsdk.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtils {

    /**
     * Matches a 1 followed by ten digits, 11 digits in all. Nothing else about the number is
     * checked.
     */
    private static final String MOBILE_SIMPLE = "^[1]\\d{10}$";
    /**
     * Matches 15 digits in all, the first not zero.
     */
    private static final String ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    /**
     * Matches 18 characters: 17 digits, the first not zero, then a digit, X or x.
     */
    private static final String ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.toString().matches(MOBILE_SIMPLE);
    }

    public static boolean isIDCard15(CharSequence input) {
        return input != null && input.toString().matches(ID_CARD15);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && input.toString().matches(ID_CARD18);
    }

    public static List<String> getMatches(String regex, CharSequence input) {
        List<String> matches = new ArrayList<>();
        if (input == null) {
            return matches;
        }
        // The pattern is compiled anew on each call. Matches are collected left to right and do
        // not overlap.
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }
}
