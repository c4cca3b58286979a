/*
 * Saves and reads one base URL string in a private SharedPreferences file, reached through
 * BaseApplication's context.
 */
package com.pridalia.obaus.se_utils;

import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;

public class UrlValueUtils {
    public final static String DE_API_URL_PREFERENCES="API_URL_PREFERENCE";
    public final static String DE_API_URL="API_URL";

    /**
     * 返回base 域名
     */
    public static String de_getApiUrl(){
        // Returns the default given here when no value has been saved yet.
        return BaseApplication.getContext().getSharedPreferences(DE_API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(DE_API_URL,"");
    }

    /**
     *   设置 base 域名
     */
    public static void de_setApiUrl(String value){
        // commit writes synchronously on the calling thread and blocks until the value is stored.
        BaseApplication.getContext().getSharedPreferences(DE_API_URL_PREFERENCES, Context.MODE_PRIVATE).edit()
                       .putString(DE_API_URL,value).commit();
    }
}
