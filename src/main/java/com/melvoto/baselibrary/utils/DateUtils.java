/*
 * Converts between date strings, epoch milliseconds and day counts with SimpleDateFormat, building
 * a new formatter on each call.
 */
package com.melvoto.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 计算两个日期之间的天数
     *
     * @return 天数
     */
    public static int getCalculatDays(String date1, String date2) throws ParseException {
        // Counts days inclusively: the same date twice gives 1, two consecutive dates give 2, and
        // a date2 one day before date1 gives 0. Unparseable input throws ParseException to the
        // caller.
        int result = 0;
        long diff, days;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d1 = sdf.parse(date1);
        long dj1 = d1.getTime();
        Date d2 = sdf.parse(date2);
        long dj2 = d2.getTime();
        diff = dj2 - dj1;
        // Dates are parsed in UTC, so every day spans exactly 24 hours and the division is exact.
        days = diff / (1000 * 60 * 60 * 24) + 1;
        result = (int) days;
        return result;
    }

    /**
     * 将时间字符串转为时间戳
     */
    public static Long getMillisecond(String dateTime) {
        try {
            StringBuffer sb = new StringBuffer();
            // Every non-digit is dropped first, so separators of any kind are ignored. The
            // remaining digits are parsed as yyyyMMdd in the default time zone, giving local
            // midnight. Any failure, including null input, is logged and returns null.
            char[] chars = dateTime.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (Character.isDigit(chars[i])) {
                    sb.append(chars[i]);
                }
            }
            String date = sb.toString();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(date));
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将时间字符串转为时间戳
     */
    public static Long getYearMillisecond(String dateTime) {
        try {
            StringBuffer sb = new StringBuffer();
            // Uses the same digit stripping, but parses the digits as a bare year, giving the
            // start of that year in the default time zone; a failure returns null.
            char[] chars = dateTime.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (Character.isDigit(chars[i])) {
                    sb.append(chars[i]);
                }
            }
            String date = sb.toString();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy").parse(date));
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前时间
     *
     * @return 时间字符串
     */
    public static String getTimes(String pattern) {
        // Formats the current moment in the default time zone with the caller's pattern.
        return new SimpleDateFormat(pattern).format(new Date());
    }

}
