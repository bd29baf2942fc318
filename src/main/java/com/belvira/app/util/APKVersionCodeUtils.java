/*
 * Looks up this app's own PackageInfo by package name with no flags, once per call, and returns
 * one field from it.
 */
package com.belvira.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前应用的版本号和版本名
 */
public class APKVersionCodeUtils {

    /**
     * 版本号，取不到时为0
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed; the caller still receives the default.
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 版本名，取不到时为""
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // If the manifest sets no version name, this field can be null, and then null is
            // returned rather than "".
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
