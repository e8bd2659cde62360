package com.cq1080.caiyi.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device time zone.
     */
    public static String transformDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm", without seconds.
     */
    public static String transformDateNoS(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * A time left in milliseconds as text: 90000 gives "1分30秒", 3690000 gives "1小时1分30秒".
     * Hours show only when there is at least one.
     */
    public static String calculate(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分" + rest + "秒";
        }
        return minutes + "分" + rest + "秒";
    }
}
