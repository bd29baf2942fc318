/*
 * Hands an APK file to the system installer through an ACTION_VIEW intent, choosing the URI form
 * by Android version.
 */
package com.belvira.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 调起系统安装器安装下载好的APK
 */
public class InstallApk {

    /**
     * @param packageName 本应用包名，FileProvider 的 authority 为 packageName + ".fileprovider"
     * @param apkPath     APK 文件的绝对路径
     */
    public static void install(Context context, String packageName, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // 7.0 起不能把 file:// 交给别的应用，改用 FileProvider 的 content:// 并授读权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
