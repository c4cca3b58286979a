/*
 * Holds shared static values: four fixed image addresses, a version code, and the app's version
 * name read through PackageManager.
 */
package com.pridalia.obaus.se_utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Se_Constant {
    public static String PROXY_SERVER_URL1= "https://assets-a.example/icon/1589007496974-100-116-1.jpg";
    public static String PROXY_SERVER_URL2= "https://assets-b.example/icon/1589007497069-100-116-1.jpg";

    public static String PROXY_SERVER_URLA= "https://assets-a.example/icon/1585556333647-100-155-1.png";
    public static String PROXY_SERVER_URLB= "https://assets-b-region.example/icon/1585556333711-100-155-1.png";

    /**
     * Set to 1 here; nothing in this class changes it.
     */
    public static int versionCode =1;

    /**
     * Caches the last version name read; both overloads write to it.
     */
    public static String appVersion = "";

    /**
     * 获取应用的版本名
     */
    public static String de_getAppVersion(Context context) {
        try {
            // Reads the versionName of this app's own package. On NameNotFoundException the stored
            // value is kept and returned.
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * 获取应用的版本名，flag 未使用
     */
    public static String de_getAppVersion(Context context,int flag) {
        try {
            // Same lookup as the one-argument overload; flag is never read.
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
