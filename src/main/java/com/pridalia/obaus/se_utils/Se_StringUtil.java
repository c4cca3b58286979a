/*
 * Offers a blank-string test and a lazily created singleton, which the static test does not need.
 */
package com.pridalia.obaus.se_utils;

public class Se_StringUtil {
    public static Se_StringUtil DE_STRING_UTIL;

    public static Se_StringUtil getInstance() {
        if (DE_STRING_UTIL == null) {
            DE_STRING_UTIL = new Se_StringUtil();
        }
        return DE_STRING_UTIL;
    }

    /**
     * 判断是否为空（去除首尾空格后）
     */
    public static boolean isBlank(String str) {
        // For example, null and "  " both give true, while " a " gives false.
        if (str == null || "".equals(str.trim())) {
            return true;
        } else {
            return false;
        }
    }
}
