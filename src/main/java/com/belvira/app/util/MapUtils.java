/*
 * Reports which of three fixed map app packages are installed, by scanning every installed package
 * against the list.
 */
package com.belvira.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机上已安装的地图软件
 */
public class MapUtils {

    private static final String[] MAP_PACKAGES = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};

    /**
     * 已安装的地图软件包名(高德、百度、腾讯)，都没有时为空列表
     */
    public List<String> hasMap(Context context) {
        List<String> names = new ArrayList<>();
        // On Android 11 and later, package visibility rules can hide other apps from this list
        // unless the manifest declares queries.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            for (String name : MAP_PACKAGES) {
                if (name.equals(info.packageName)) {
                    // Order follows the installed list, not MAP_PACKAGES; package names are
                    // unique, so each appears at most once.
                    names.add(info.packageName);
                }
            }
        }
        return names;
    }
}
