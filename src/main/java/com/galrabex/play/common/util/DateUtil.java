/*
 * Converts between dates, epoch milliseconds, second counts and display strings, many of them with
 * Chinese labels. Parsing goes through the parseTime overloads, which log a failure and return
 * null, and the formatDate overloads turn a null date into an empty string, so a bad input string
 * yields "" instead of an exception. Named patterns come from the FormatType enum through
 * getSimpleDateFormat. Day comparisons first format and reparse dates as yyyy-MM-dd so only the
 * calendar day counts. Every formatter and Calendar here uses the default time zone and locale.
 */
package com.galrabex.play.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.PlayLogger;

public class DateUtil
{
    public static long DAY_HOURS = 24;
    public static long DAY_TIME_SECOND = 79200;
    public static long SECOND_MILLIS = 1000;
    public static long MINUTE_MILLIS = 1000 * 60;
    public static long HOUR_MILLIS = MINUTE_MILLIS * 60;
    /**
     * Equals 86,400,000; getDayLong and isSameDay divide by it to count whole days.
     */
    public static long DAY_TIME_MILLIS = HOUR_MILLIS * 24;

    /**
     * Shifts the calendarAttr field by n, and a negative n goes back. The lenient Calendar carries
     * overflow into higher fields, so adding 2 to month 11 lands on month 1 of the next year.
     */
    public static Date addAndSubtractDate(int n, Date date, int calendarAttr)
    {

        Calendar cl = Calendar.getInstance();

        cl.setTime(date);
        if (calendarAttr == Calendar.MONTH)
        {
            // For MONTH the day is first set to 1, so the 31st plus one month gives the 1st of the
            // following month instead of spilling into the month after it. The original day of
            // month is not kept.
            cl.set(Calendar.DATE, 1);
        }

        cl.set(calendarAttr, cl.get(calendarAttr) + n);

        date = cl.getTime();

        return date;
    }

    /**
     * Compares calendar days only, because each date is formatted and reparsed as yyyy-MM-dd,
     * which drops the time. It returns -1 when finalDate is the later day, 1 when it is earlier
     * and 0 for the same day.
     */
    public static int compareDate(Date finalDate, Date initialDate) throws ParseException
    {

        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");

        String finalDateStr = dateFormater.format(finalDate);
        finalDate = dateFormater.parse(finalDateStr);
        String initialDateStr = dateFormater.format(initialDate);
        initialDate = dateFormater.parse(initialDateStr);

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(finalDate);
        long timeInMillis = calendar.getTimeInMillis();

        calendar.setTime(initialDate);
        long timeInMillis1 = calendar.getTimeInMillis();

        if (timeInMillis == timeInMillis1)
            return 0;
        else if (timeInMillis > timeInMillis1)
            return -1;
        else
            return 1;
    }

    //计算两个日期之间有多少天
    public static int daysBetween(long before, long after)
    {
        // Integer division truncates toward zero, so 47 hours counts as 1 day and -47 hours as -1.
        // A quotient outside the int range makes parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf((after - before) / (1000 * 60 * 60 * 24)));
    }

    public static String forMatString(int l)
    {
        String returnString = null;
        // Pads only one-character values: 7 gives "07", 12 stays "12", and -5, already two
        // characters, is not padded.
        if (String.valueOf(l).length() == 1)
        {
            returnString = "0" + String.valueOf(l);
        }
        else
        {
            returnString = String.valueOf(l);
        }
        return returnString;
    }

    public static String formatDate(String endedTime, String format)
    {
        // endedTime must match yyyy-MM-dd HH:mm:ss; otherwise parseTime returns null and the
        // result is an empty string.
        Date date = parseTime(endedTime);
        if (date == null)return "";

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(date);
    }

    /**
     * Splits a second count into days, hours and minutes and drops the leftover seconds. For
     * example, 90061 gives days 1 with a remainder of 3661, then hourLong 1 with a remainder of
     * 61, then minuteLong 1, so the result is "1天1时1分".
     */
    public static String formatDayToHourMinute(int l)
    {
        String returnString = "";
        //1小时 60*60=3600秒
        int hour = 3600;
        int day = 86400;

        if(l>=day){
            int days = l/day;
            int hours = l%day;
            int hourLong = 0;
            int minuteLong = 0;
            if(hours!=0&&hours>=hour){
             hourLong = hours/hour;   //小时
             int minutes = hours%hour;
             if(minutes!=0&&minutes>=60){
                 minuteLong = minutes/60;  //分钟
                 int second =  minutes%60;
             }


            }

            returnString = days+"天"+hourLong+"时"+minuteLong+"分";
        }else if(l>=hour){
            int hour1 = l/hour;   //小时
            int minutes = l%hour;
            int minuteLong = 0;
            if(minutes!=0&&minutes>=60){
                minuteLong = minutes/60;  //分钟
                int seconds = minutes%60;
            }
            returnString = "0天"+hour1+"时"+minuteLong+"分";
        }else{
            int minute = l/60;   //分钟
            int second = l%60;
            returnString = "0天0时"+minute+"分";
        }

        return returnString;

    }

    /**
     * Builds HH:mm:ss from seconds. For example, 3725 gives hourLong 1 with a remainder of 125,
     * then minuteLong 2 and secondsLong 5, so the result is "01:02:05". Hours are not capped at
     * 24, so 90000 gives "25:00:00".
     */
    public static String formatSecond(long l)
    {
        String returnString = "";
        //1小时 60*60=3600秒
        int hour = 3600;

        long hourLong = 0;
        long minuteLong = 0;
        long secondsLong = 0;

        if (l >= hour)
        {
            hourLong = l / hour;   //小时
            long minutes = l % hour;
            if (minutes != 0 && minutes >= 60)
            {
                minuteLong = minutes / 60;  //分钟
                long seconds = minutes % 60;
                if (seconds != 0)
                {
                    secondsLong = seconds;
                }
            }
            else
            {
                // A remainder under 60 is all seconds, so it becomes secondsLong and the minutes
                // stay at 0.
                secondsLong = minutes;
            }
        }
        else
        {
            minuteLong = l / 60;  //分钟
            long seconds = l % 60;
            if (seconds != 0)
            {
                secondsLong = seconds;
            }

        }

        // The long overload of forMatString pads each part to two digits.
        returnString = forMatString(hourLong) + ":" + forMatString(minuteLong) + ":" + forMatString(secondsLong);

        return returnString;

    }
    /**
     * 不带小时
     */
    public static String formathoursSecond(long l)
    {
        String returnString = "";
        //1小时 60*60=3600秒
        int hour = 3600;

        long hourLong = 0;
        long minuteLong = 0;
        long secondsLong = 0;

        // Hours are computed but only minutes and seconds are printed. For example, 3700 leaves a
        // remainder of 100, which gives "01:40", and 600 gives "10:00".
        if (l > hour)
        {
            hourLong = l / hour;   //小时
            long minutes = l % hour;
            if (minutes != 0 && minutes >= 60)
            {
                minuteLong = minutes / 60;  //分钟
                long seconds = minutes % 60;
                if (seconds != 0)
                {
                    secondsLong = seconds;
                }
            }
            else
            {
                secondsLong = minutes;
            }
        }
        else
        {
            minuteLong = l / 60;  //分钟
            long seconds = l % 60;
            if (seconds != 0)
            {
                secondsLong = seconds;
            }

        }

        returnString = forMatString(minuteLong) + ":" + forMatString(secondsLong);

        return returnString;

    }
    /**
     * Rounds to the nearest unit with Math.round, and halves go up. For example, 90 gives "2分钟",
     * and 5430 leaves 1830 seconds, which round to 31 minutes for "1小时31分钟".
     */
    public static String formatSecondToHourMinute(int time){
        if(time<60){//秒
            return time+"秒";
        }else if(time<3600){//分钟
            return  Math.round((time/60f))+"分钟";
        }else{//小时
            int minuteSecond = time%3600;
            if(minuteSecond==0){
                return (time/3600)+"小时";
            }
            int minute = Math.round((minuteSecond/60f));
            if(minute == 0){
                return  (time/3600)+"小时";
            }else if(minute==60){//分钟60时，小时+1
                return  (time/3600+1)+"小时";
            }else{
                return (time/3600)+"小时"+minute+"分钟";
            }
        }

    }

    /**
     * Same split as formatSecond, but with 时/分/秒 labels and no padding; 3725 gives "1时2分5秒".
     */
    public static String formatSecondToHourMinuteSecond(int l)
    {
        String returnString = "";
        //1小时 60*60=3600秒
        int hour = 3600;

        int hourLong = 0;
        int minuteLong = 0;
        int secondsLong = 0;

        if (l >= hour)
        {
            hourLong = l / hour;   //小时
            int minutes = l % hour;
            if (minutes != 0 && minutes >= 60)
            {
                minuteLong = minutes / 60;  //分钟
                int seconds = minutes % 60;
                if (seconds != 0)
                {
                    secondsLong = seconds;
                }
            }
            else
            {
                secondsLong = minutes;
            }
        }
        else
        {
            minuteLong = l / 60;  //分钟
            int seconds = l % 60;
            if (seconds != 0)
            {
                secondsLong = seconds;
            }

        }

        returnString = hourLong + "时" + minuteLong + "分" + secondsLong + "秒";

        return returnString;

    }

    /**
     * Describes how long ago a yyyy-MM-dd HH:mm:ss time was, in whole minutes. Zero or negative
     * minutes, which covers future times, give "刚刚". Under 60 minutes gives minutes, under a day
     * gives hours and under 30 days gives days. Under 360 days gives MM-dd, and anything older
     * gives yyyy-MM-dd. An unparseable string is returned unchanged.
     */
    public static String formatTimeToDay(String time)
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat aDate = new SimpleDateFormat("MM-dd");
        DateFormat bDate = new SimpleDateFormat("yyyy-MM-dd");

        int timeltong;
        try
        {
            Date d = df.parse(time);

            timeltong = (int) ((System.currentTimeMillis() - d.getTime()) / 1000 / 60);

            if (timeltong <= 0)
            {
                return "刚刚";
            }
            else if (timeltong / 60 == 0)
            {
                return timeltong + "分钟前";
            }
            else if (timeltong / (24 * 60) == 0)
            {
                // Hours are truncated: 150 minutes gives "2小时前".
                return timeltong / 60 + "小时前";
            }
            else if (timeltong / (30 * 24 * 60) == 0)
            {
                return timeltong / (24 * 60) + "天前";
            }
            else
            {
                if (timeltong / (12 * 30 * 24 * 60) == 0)
                {
                    return aDate.format(d);
                }
                else
                {
                    return bDate.format(d);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Unlike the other parseTime overloads, this one catches only ParseException. A string that
     * doesn't match the pattern yields null.
     */
    public static Date parseTime(String dateTime, String format)
    {
        Date d = null;
        try
        {
            SimpleDateFormat df = new SimpleDateFormat(format);
            d = df.parse(dateTime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return d;
    }

    public static String whatDay(Date dte)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dte);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        int w = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is an unused empty
        // slot.
        String[] days = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return days[w];
    }

    public static String getTadayData()
    {
        // Uses a compact form without separators, unlike the FormatType yyyyMMdd pattern, which
        // uses dashes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(new Date());
    }

    public static String getLaterTimeByDay(String dteStr, int day)
    {
        // Parses dteStr as yyyy-MM-dd, so the shift starts from midnight of that day.
        Date date = parseTime(dteStr, DateUtil.FormatType.yyyyMMdd);

        Calendar cl = Calendar.getInstance();

        cl.setTime(date);
        // HOUR is the 12-hour field, but the lenient Calendar normalizes the overflow. Adding
        // day*24 therefore moves the date forward by day days, and a negative day moves it back.
        cl.set(Calendar.HOUR, cl.get(Calendar.HOUR) + day * 24);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(cl.getTime());
    }

    //获取未来n天时间
    public static String getLaterTimeByDay(int day)
    {
        // Passes day*24 hours on, so 2 days means 48 hours from now, and the time of day is kept
        // in the output.
        return getLaterTimeByHour(day * 24);
    }

    //获取未来n个小时时间,返回日期格式如 2016-07-16 10:49:24
    public static String getLaterTimeByHour(int hour)
    {
        Date date = new Date();

        Calendar cl = Calendar.getInstance();

        cl.setTime(date);
        // Adding to HOUR rolls over into the next half-day and date, so adding 25 at 10:00 gives
        // 11:00 on the next day.
        cl.set(Calendar.HOUR, cl.get(Calendar.HOUR) + hour);
        Date later = cl.getTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(later);
    }

    /**
     * Truncates both dates to local midnight first, so 23:00 on one day to 01:00 on the next
     * counts as 1 day, not 0.
     */
    public static int daysBetween(Date before, Date after) throws ParseException
    {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        String beforeStr = dateFormater.format(before);
        before = dateFormater.parse(beforeStr);
        String afterStr = dateFormater.format(after);
        after = dateFormater.parse(afterStr);

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(before);
        long timeInMillis = calendar.getTimeInMillis();

        calendar.setTime(after);
        long timeInMillis1 = calendar.getTimeInMillis();

        return Integer.parseInt(String.valueOf((timeInMillis1 - timeInMillis) / (1000 * 60 * 60 * 24)));

    }

    public static String forMatString(long l)
    {
        String returnString = null;
        if (String.valueOf(l).length() == 1)
        {
            returnString = "0" + String.valueOf(l);
        }
        else
        {
            returnString = String.valueOf(l);
        }
        return returnString;
    }

    /**
     * Null or empty input returns "" before any parsing. Otherwise the string must be in
     * yyyy-MM-dd HH:mm:ss, and a parse failure also ends in "".
     */
    public static String formatDate(String endedTime, FormatType type)
    {
        if (TextUtils.isEmpty(endedTime))return "";
        Date date = parseTime(endedTime);
        return formatDate(date, type);
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss. Every exception is logged and turned into a null result, which
     * the formatDate overloads map to "".
     */
    public static Date parseTime(String dateTime)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try
        {
            d = sdf.parse(dateTime);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatDate(String time, FormatType fromFormatType, FormatType toFormatType)
    {
        if (TextUtils.isEmpty(time))return "";
        // Reads time with the pattern of fromFormatType and writes it with the pattern of
        // toFormatType. For example, going from yyyyMMddHHmmss to MMddHHmms turns a full timestamp
        // into month, day and hour:minute with 月/日 labels.
        return formatDate(parseTime(time, fromFormatType), toFormatType);
    }

    public static Date parseTime(String dateTime, FormatType type)
    {
        SimpleDateFormat sf = getSimpleDateFormat(type);
        Date d = null;
        try
        {
            d = sf.parse(dateTime);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatDate(Date date, FormatType type)
    {
        if (date == null)return "";
        SimpleDateFormat sf = getSimpleDateFormat(type);
        return sf.format(date);
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
     * callers. The patterns differ from the constant names in places: yyyyMMdd uses dashes, and
     * MMddHHmms prints no seconds.
     */
    public static SimpleDateFormat getSimpleDateFormat(FormatType type)
    {
        SimpleDateFormat sf;
        switch (type)
        {
            case yyyy:
                sf = new SimpleDateFormat("yyyy");
                break;
            case yyyyMM:
                sf = new SimpleDateFormat("yyyy-MM");
                break;
            case yyyyMMdd:
                sf = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case yyyyMMddHHmm:
                sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case MMddHHmms:
                sf = new SimpleDateFormat("MM月dd日HH:mm");
                break;
            case yyyyMMddHHmmss:
                sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case MMdd:
                sf = new SimpleDateFormat("MM-dd");
                break;
            case HHmm:
                sf = new SimpleDateFormat("HH:mm");
                break;
            case MM:
                sf = new SimpleDateFormat("MM");
                break;
            case dd:
                sf = new SimpleDateFormat("dd");
                break;
            case MMddHHmm:
                sf = new SimpleDateFormat("MM-dd HH:mm");
                break;
            default:
                sf = new SimpleDateFormat("yyyy-MM-dd");
                break;
        }
        return sf;
    }

    public enum FormatType
    {
        yyyy, yyyyMM, yyyyMMdd, yyyyMMddHHmm, MMddHHmms, yyyyMMddHHmmss, MMdd, HHmm, MM, dd, MMddHHmm
    }

    /**
     * Treats its argument as milliseconds, since it divides by DAY_TIME_MILLIS, and truncates the
     * result: 172,800,000 gives 2.
     */
    public static  long getDayLong(long secondSum){
        return secondSum / DAY_TIME_MILLIS;
    }
    /**
     * Moves each epoch-millisecond value to local time and rounds it down to a day count, so the
     * day boundary falls at local midnight.
     */
    public static  boolean isSameDay(long firstTime, long secondTime){

        // With a +8 hour offset, 57,600,000 becomes 86,400,000, which is day 1, while 57,599,999
        // stays in day 0. ROUND_FLOOR keeps instants before the epoch on the correct day, where
        // long division would truncate toward zero.
        long firstTime1 = BigDecimal.valueOf(firstTime + TimeZone.getDefault().getOffset(firstTime))
                .divide(BigDecimal.valueOf(DAY_TIME_MILLIS), 0, BigDecimal.ROUND_FLOOR)
                .longValue();
        long secondTime1 = BigDecimal.valueOf(secondTime + TimeZone.getDefault().getOffset(secondTime))
                .divide(BigDecimal.valueOf(DAY_TIME_MILLIS), 0, BigDecimal.ROUND_FLOOR)
                .longValue();
        return firstTime1 == secondTime1;
    }

    public static String longToString(long time){
        // DateFormat.format(Object) takes the boxed long as epoch milliseconds.
        return  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }
    /**
     * 根据日期格式化字符串 获取剩余天数
     * @param currMillions 毫秒
     * @param dateFormat 字符串
     */
    public static String getRemanentDay(long currMillions, String dateFormat) {
        // dateFormat holds the yyyy-MM-dd HH:mm:ss time to count toward, not a pattern.
        Date dateFormat1 = parseTime(dateFormat);
        Calendar cl = Calendar.getInstance();
        cl.setTime(dateFormat1);
        long timeInMillis = cl.getTimeInMillis();
        PlayLogger.log("getRemanentDay %s", timeInMillis);
        PlayLogger.log("getRemanentDay nowTime %s", timeInMillis);
        // Counts whole days left, truncated. For example, 36 hours ahead gives 1 and under 24
        // hours gives 0. A time already past gives a negative i, which is reported as "0".
        int i = Integer.parseInt(String.valueOf((timeInMillis - currMillions) / (1000 * 60 * 60 * 24)));
        PlayLogger.log("i+%s", i);
        if (i > 0) {// 离过期大于一天；
            return i+"";
        } else {
            return "0";
        }
    }

    /**
     *获取当前时间点属于哪三十分钟
     */
    public static int getCurrTimePosition(){
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        double a=now.get(Calendar.HOUR_OF_DAY)*60+ now.get(Calendar.MINUTE); // 当天已过的分钟数
        double b=30;
        // Divides the minutes since local midnight by 30 and rounds up. For example, 10:15 gives
        // 615/30 = 20.5, so 21. Exactly 00:30 gives 1 and midnight gives 0, so results run from 0
        // to 48.
        return (int) Math.ceil(a/b); //向上取整
    }
}
