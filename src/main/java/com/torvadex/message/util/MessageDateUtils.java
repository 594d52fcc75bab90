/*
 * Formats message timestamps as chat-style labels and decides when two messages are close enough
 * in time to share one label. getNewChatTime compares the timestamp with the current time. It
 * shows only the time for today, a "yesterday" prefix, a weekday name within the same calendar
 * week, a month-day date within the year and a full date for earlier years. The three format
 * helpers build a new SimpleDateFormat on every call, so they keep no shared formatter state.
 */
package com.torvadex.message.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MessageDateUtils {
    /**
     * Weekday labels ordered Sunday first, so Calendar.DAY_OF_WEEK minus one indexes them (SUNDAY
     * is 1, giving index 0).
     */
    static String[] dayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五",
            "周六",};
    /**
     * A gap shorter than 30 seconds between two messages counts as close.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000L;

    public static String getNewChatTime(long timesamp) {
        String result = "";
        String tempName = "";//加入的名字

        Calendar currLunarCal = Calendar.getInstance();
        int currYear = currLunarCal.get(Calendar.YEAR);

        Calendar stampTime = Calendar.getInstance();
        stampTime.setTimeInMillis(timesamp);
        int stampHour = stampTime.get(Calendar.HOUR_OF_DAY);
        // Splits the 24-hour clock into five day-part labels. Every hour from 0 to 23 matches
        // exactly one of them, so tempName is never left empty.
        boolean isMorning = stampHour >= 0 && stampHour < 6;
        boolean isAm = stampHour >= 6 && stampHour < 12;
        boolean isAt12 = stampHour == 12;
        boolean isPm = stampHour > 12 && stampHour < 18;
        boolean isAfterPm = stampHour >= 18;


        if (isMorning) {
            tempName = "凌晨";
        } else if (isAm) {
            tempName = "早上";
        } else if (isAt12) {
            tempName = "中午";
        } else if (isPm) {
            tempName = "下午";
        } else if (isAfterPm) {
            tempName = "晚上";
        }

        // The day-part label is embedded before HH:mm as literal text in the pattern. Today,
        // yesterday and weekday results use getHourAndMin instead and carry no such label.
        String dateformat1 = "M月d日 " + tempName + "HH:mm";
        String dateformat2 = "yyyy年M月d日 " + tempName + "HH:mm";

        boolean isoneYear = currYear == stampTime.get(Calendar.YEAR);
        if (isoneYear) {

            boolean isMonth = currLunarCal.get(Calendar.MONTH) == stampTime.get(Calendar.MONTH);
            if (isMonth) {
                int cday = currLunarCal.get(Calendar.DAY_OF_MONTH);
                int dday = stampTime.get(Calendar.DAY_OF_MONTH);
                // The day difference is computed only within the same year and month. Example: now
                // is the 15th and the stamp is the 14th, so interv is 1 and the result is the
                // yesterday label followed by HH:mm. A stamp later in the month gives a negative
                // value and falls to the default date format.
                int interv = cday - dday;
                switch (interv) {
                    case 0:
                        result = getHourAndMin(timesamp);
                        break;
                    case 1:
                        result = "昨天" + " " + getHourAndMin(timesamp);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A gap of 2 to 6 days shows a weekday only when WEEK_OF_MONTH matches. If
                        // the stamp falls on a Sunday (DAY_OF_WEEK 1), the date format is used
                        // instead.
                        boolean isWeek = stampTime.get(Calendar.WEEK_OF_MONTH) == currLunarCal.get(Calendar.WEEK_OF_MONTH);
                        if (isWeek) {
                            if (stampTime.get(Calendar.DAY_OF_WEEK) == 1) {
                                result = getTime(timesamp, dateformat1);
                            } else {
                                // The weekday name is joined directly to the time with no space.
                                result = dayNames[stampTime.get(Calendar.DAY_OF_WEEK) - 1] + getHourAndMin(timesamp);
                            }
                        } else {
                            result = getTime(timesamp, dateformat1);
                        }
                        break;
                    default:
                        result = getTime(timesamp, dateformat1);
                        break;
                }
            } else {
                // 一年内其他的日期显示：6月13日
                result = getTime(timesamp, dateformat1);
            }


        } else {
            // 往年日期显示：2016年6月13日
            result = getYearTime(timesamp, dateformat2);
        }
        return result;
    }

    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }

    public static String getTime(long time, String date) {
        SimpleDateFormat format = new SimpleDateFormat(date);
        return format.format(new Date(time));
    }

    public static String getYearTime(long time, String date) {
        SimpleDateFormat format = new SimpleDateFormat(date);
        return format.format(new Date(time));
    }

    /**
     * check if the time interval between two messages is short enough that
     * no new time stamp is needed
     *
     * @param lastMsgTime
     * @param curMsgTime
     * @return boolean
     */
    public static boolean isCloseEnough(long lastMsgTime, long curMsgTime) {
        // Takes the absolute difference, so the argument order does not matter. Example: 1000 and
        // 30500 differ by 29500, which returns true, while a difference of exactly 30000 returns
        // false.
        long interval = curMsgTime - lastMsgTime;
        if (interval < 0)
            interval = -interval;

        return interval < INTERVAL_IN_MILLISECONDS;
    }
}
