package com.elmetix.wlb_wls.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, parsing and day arithmetic. Parsing failures give null.
 */
public class DatetimeUtil {

    public static final String ZH_CN_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String ZH_CN_DATETIME_HOURS = "yyyy-MM-dd HH:mm";

    /** Month and day as the pickers show them, e.g. "5月3日". */
    public static final String ZH_CN_DATETIME_HOURS2 = "M月d日";

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static Date getNow() {
        return new Date();
    }

    /** Today at 00:00. */
    public static Date getNows() {
        return getNows(DATE_PATTERN);
    }

    /** Now, cut to what the pattern shows (e.g. to the minute). */
    public static Date getNows(String pattern) {
        return formatDate(pattern, formatDate(new Date(), pattern));
    }

    /** A null date gives "". */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(String pattern, Date date) {
        return formatDate(date, pattern);
    }

    /** Parses the text with the pattern; unparsable or null text gives null. */
    public static Date formatDate(String pattern, String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String fmtDate(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /** A "yyyy-MM-dd" text. */
    public static Date convertStringToDate(String date) {
        return formatDate(DATE_PATTERN, date);
    }

    /** Parses the text with the pattern and moves it by the given number of days. */
    public static Date formartDate(String pattern, String date, int days) {
        Date parsed = formatDate(pattern, date);
        return parsed == null ? null : getTimeDay(parsed, days);
    }

    /** The date moved by the given number of days. */
    public static Date getTimeDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** The date moved by the given number of hours. */
    public static Date getPreHours(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /** The time an order left unaccepted is cancelled: 36 hours after it was created. */
    public static Date getShier(Date gmtCreate) {
        return getPreHours(gmtCreate, 36);
    }

    /** "周一" ... "周日". */
    public static String getWeekDayString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Month of the date, 1 to 12. */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** This year plus the given number of years. */
    public static String getYear(int years) {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + years);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return formatDate(date1, DATE_PATTERN).equals(formatDate(date2, DATE_PATTERN));
    }

    /** Whether both fall on the same day. */
    public static boolean isTong(Date date1, Date date2) {
        return isSameDay(date1, date2);
    }

    /** Whether the date falls on the day written as "yyyy-MM-dd". */
    public static boolean isTong(Date date, String day) {
        return formatDate(date, DATE_PATTERN).equals(day);
    }

    /** Days from the first "yyyy-MM-dd" day to the second. */
    public static int diffdates(String date1, String date2) {
        Date start = convertStringToDate(date1);
        Date end = convertStringToDate(date2);
        return (int) Math.round((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * How long ago: "刚刚", "n分钟前", "n小时前", "昨天 HH:mm", else "MM-dd HH:mm" (with the year
     * when it is not this year).
     */
    public static String getDateString(Date date) {
        if (date == null) {
            return "";
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (isSameDay(date, new Date())) {
            return minutes / 60 + "小时前";
        }
        return getDateString2(date);
    }

    /** "今天 HH:mm", "昨天 HH:mm", else "MM-dd HH:mm" (with the year when it is not this year). */
    public static String getDateString2(Date date) {
        if (date == null) {
            return "";
        }
        Date now = new Date();
        if (isSameDay(date, now)) {
            return "今天 " + formatDate(date, "HH:mm");
        } else if (isSameDay(date, getTimeDay(now, -1))) {
            return "昨天 " + formatDate(date, "HH:mm");
        } else if (formatDate(date, "yyyy").equals(formatDate(now, "yyyy"))) {
            return formatDate(date, "MM-dd HH:mm");
        }
        return formatDate(date, ZH_CN_DATETIME_HOURS);
    }
}
