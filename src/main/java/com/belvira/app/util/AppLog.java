package com.belvira.app.util;

import android.util.Log;

/**
 * 只有isDebug为true时才打印log
 */
public class AppLog {
    /**
     * Only read here; while it is false, both e() overloads drop the message without logging.
     */
    private static boolean isDebug;

    /*
     * print error log
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    /*
     * print error log with the default tag
     */
    public static void e(String msg) {
        if (isDebug) {
            Log.e("headhunting", msg);
        }
    }
}
