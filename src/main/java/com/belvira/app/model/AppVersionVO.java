/*
 * Holds the version-update info from the server: version code and name, release notes, download
 * URL and a force-update flag, where 1 means a forced update. All fields are read through getters
 * only.
 */
package com.belvira.app.model;

//版本更新
public class AppVersionVO {
    private int version_code;//版本号
    private String version_name;//版本名
    private String description;//更新说明
    private String downloadurl;//下载地址
    private int force_update;//1 强制更新

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public int getForce_update() {
        return force_update;
    }
}
