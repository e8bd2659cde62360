/*
 * Formats and computes local-time values with a new SimpleDateFormat per call, in the default time
 * zone and locale. It produces month-day labels for upcoming days, dates offset from today,
 * millisecond timestamps built from date and time strings, and differences from the current clock.
 * The offset methods share one pattern: move a Calendar set to now, then format and reparse with a
 * date-only pattern to drop the time of day.
 */
package com.cq1080.caiyi.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil {

    /**
     * 获取当前日期以及递增的天数
     * @param days 获取天数
     * @return List<String>
     */
    public static List<String> getDateList(int days){
        List<String> strings=new ArrayList<>();
        // Starts at 1, so today is excluded: days = 3 gives the labels for the next three days,
        // and zero or a negative count gives an empty list.
        for (int day = 1; day <= days; day++) {
            strings.add(getDate(day));
        }
        return strings;
    }
    /**
     * 获取当前日期以及递增的天数
     * @param addDate 递增天数
     * @return String
     */
    public static String getDate(int addDate) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");

        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Setting DAY_OF_MONTH past the month's end relies on the lenient Calendar to roll over,
        // so day 31 plus 1 becomes day 1 of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + addDate);  //增加 addDate 天

        dNow = calendar.getTime();   //得到增加后的时间

        try {
            // The format-then-parse round trip keeps only the pattern's fields, and the final
            // format prints the same month and day.
            dNow = format.parse(format.format(dNow)); //初始日期
        } catch (ParseException e) {
            e.printStackTrace();
            dNow = null;
        }
        return format.format(dNow);
    }

    /**
     * 获取当前日期以及递增的天数
     * @param addDate 递增天数
     * @return String
     */
    public static String getDay2(int addDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + addDate);  //增加 addDate 天

        dNow = calendar.getTime();   //得到增加后的时间

        try {
            dNow = format.parse(format.format(dNow)); //初始日期
        } catch (ParseException e) {
            e.printStackTrace();
            dNow = null;
        }
        return format.format(dNow);
    }



        /**
         *将String型时间转换成Long型
         * 格式为 yyyy-MM-dd HH:mm
         */
    public static Long convertTimeToLong(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (ParseException e) {
        }
        // Reached when parsing fails, so a malformed string gives 0, the same value as the epoch
        // itself.
        return 0L;
    }



    //获取时间HH:mm
    public static String getTime(long  time){
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date(time));
    }

    //获取日期yyyy-MM-dd
    public static String getday(long  time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(time));
    }

    //获取日期yyyy.MM.dd
    public static String getday3(long  time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(new Date(time));
    }
    public static long getSysTime(){
        return System.currentTimeMillis();
    }

    /**
     * 比较是否过期（系统时间加 8 小时）
     */
    public static boolean compareTimeForSys(long startTime,long bookPersiod){
        // True when startTime + bookPersiod is at least 28,800,000 ms past now: a period ending
        // nine hours from now returns true, and one ending seven hours from now returns false.
        return startTime+bookPersiod >= getSysTime()+(8*60*60*1000);
    }




    /**
     * 获取指定日期指定时间的毫秒时间戳
     * @param addDate  0 为当日 1 为次日
     * @param time 指定的时间 格式 HH:mm
     */
    public static long getStringTime(int addDate,String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date dNow = new Date();   //当前时间
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Unlike getDate and getDay2, this uses Calendar.add, which carries into the month and
        // year directly.
        calendar.add(Calendar.DAY_OF_MONTH, addDate);  //增加 addDate 天

        dNow = calendar.getTime();   //得到增加后的时间

        try {
            dNow = format.parse(format.format(dNow)); //初始日期
        } catch (ParseException e) {
            e.printStackTrace();
            dNow = null;
        }
        long timeStamp = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        try {
            // For time "09:30" the string parsed is the date, a space, then "09:30:00"; a time
            // that is not in HH:mm form fails here and leaves timeStamp at 0.
            Date date = df.parse(format.format(dNow)+" "+time+":00");
            timeStamp = date.getTime();
        }catch (ParseException e){
            e.printStackTrace();
            Log.e("TimeUtile","getStringTime: 获取时间错误");
        }
        return timeStamp;
    }









    public static long getTimeDvalueforSY(String time){
        long now = System.currentTimeMillis();
        // time must be a decimal millisecond string. The result is positive while that instant
        // lies ahead, for example about 5000 when it is five seconds away, and negative once it
        // has passed.
        long then = Long.valueOf(time);

        return then-now;
    }
}
