package com.sy.commonsdk.utils;

import java.util.Calendar;

public final class IdCardUtils {

    private IdCardUtils() {
    }

    /**
     * Age in whole years today from the birth date of an 18-digit (yyyyMMdd at 6) or 15-digit (yyMMdd at
     * 6, 19xx) identity number; 0 when the number is too short or not digits there.
     */
    public static int getAge(String idCard) {
        if (idCard == null) {
            return 0;
        }
        int year;
        int month;
        int day;
        try {
            if (idCard.length() == 18) {
                year = Integer.parseInt(idCard.substring(6, 10));
                month = Integer.parseInt(idCard.substring(10, 12));
                day = Integer.parseInt(idCard.substring(12, 14));
            } else if (idCard.length() == 15) {
                year = 1900 + Integer.parseInt(idCard.substring(6, 8));
                month = Integer.parseInt(idCard.substring(8, 10));
                day = Integer.parseInt(idCard.substring(10, 12));
            } else {
                return 0;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day) {
            age--;
        }
        return Math.max(age, 0);
    }
}
