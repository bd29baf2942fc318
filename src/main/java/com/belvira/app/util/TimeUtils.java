/*
 * Formats a timestamp given in seconds as a date string.
 */
package com.belvira.app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 时间戳(秒)转日期字符串
     *
     * @param seconds 秒数，如数据里的 "1571126400"
     * @param format  为空时用 yyyy-MM-dd HH:mm:ss
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Seconds × 1000 gives the milliseconds Date expects. Long.valueOf throws
        // NumberFormatException on non-numeric text. Output uses the device's default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.valueOf(seconds) * 1000));
    }
}
