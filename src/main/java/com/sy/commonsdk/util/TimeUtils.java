/*
 * Converts between epoch milliseconds, Dates and formatted text, and describes how long ago a time
 * was. The default pattern uses one SimpleDateFormat per thread, and other pattern strings build a
 * new format on each call. A caller that passes its own format is responsible for which threads
 * use it. Failed parses become -1 or null instead of exceptions.
 */
package com.sy.commonsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * SimpleDateFormat keeps state while it formats or parses, so each thread gets its own copy of
     * the default format.
     */
    private static final ThreadLocal<SimpleDateFormat> DEFAULT_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()));

    private TimeUtils() {
    }

    /**
     * A new format each call, so callers on several threads never share one.
     */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return millis2String(getNowMills());
    }

    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date(getNowMills()));
    }

    public static String millis2String(long millis) {
        return DEFAULT_FORMAT.get().format(new Date(millis));
    }

    public static String millis2String(long millis, String pattern) {
        return getSafeDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Milliseconds given as text (as the server's dates come); empty text gives "".
     */
    public static String millis2String(String millis, String pattern) {
        // Text that is not a number makes Long.parseLong throw NumberFormatException, which is not
        // caught here.
        return millis == null || millis.isEmpty() ? "" : millis2String(Long.parseLong(millis), pattern);
    }

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * An unparsable time gives -1.
     */
    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_FORMAT.get());
    }

    public static long string2Millis(String time, String pattern) {
        return string2Millis(time, getSafeDateFormat(pattern));
    }

    public static long string2Millis(String time, SimpleDateFormat format) {
        Date date = string2Date(time, format);
        // Both a null time and an unparsable one give -1.
        return date == null ? -1 : date.getTime();
    }

    public static Date string2Date(String time, String pattern) {
        return string2Date(time, getSafeDateFormat(pattern));
    }

    private static Date string2Date(String time, SimpleDateFormat format) {
        if (time == null) {
            return null;
        }
        // DateFormat.parse(String) may stop before the end of the text, so anything after a
        // complete match is ignored.
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return getSafeDateFormat(pattern).format(date);
    }

    /**
     * (time1 - time2) in the given unit of milliseconds, e.g. 1000 for seconds.
     */
    public static long getTimeSpan(String time1, String time2, SimpleDateFormat format, long unit) {
        // An unparsable time counts as -1 in the subtraction instead of failing. Division
        // truncates toward zero, so 90500 ms with a unit of 1000 gives 90.
        return (string2Millis(time1, format) - string2Millis(time2, format)) / unit;
    }

    /**
     * Compares year and day of year in the default time zone.
     */
    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * "刚刚", "n分钟前", "n小时前", "昨天HH:mm" or the date, for a time before now.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long span = getNowMills() - millis;
        // A negative time gives "", and a time later than now gives its plain date.
        if (millis < 0 || span < 0) {
            return millis < 0 ? "" : millis2String(millis, "yyyy-MM-dd");
        }
        if (span < 60 * 1000L) {
            return "刚刚";
        }
        if (span < 60 * 60 * 1000L) {
            // Minutes are truncated, so 59 min 59 s gives "59分钟前".
            return span / (60 * 1000L) + "分钟前";
        }
        // Reached when the time is more than an hour ago but still on today's calendar day. Hours
        // are truncated, so 5.5 h gives "5小时前".
        if (isToday(millis)) {
            return span / (60 * 60 * 1000L) + "小时前";
        }
        // If adding one day lands on today, the time fell on the previous calendar day.
        if (isToday(millis + 24 * 60 * 60 * 1000L)) {
            return "昨天" + millis2String(millis, "HH:mm");
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * The date the given number of months before now, in pattern.
     */
    public static String getFrontString(int months, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so the 31st minus one month in
        // a 30-day month gives the 30th. A negative value moves forward.
        calendar.add(Calendar.MONTH, -months);
        return getSafeDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * Today's date, e.g. 2024-05-01.
     */
    public static String getDataString() {
        return millis2String(getNowMills(), "yyyy-MM-dd");
    }
}
