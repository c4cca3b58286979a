package com.pridalia.obaus.se_utils;

import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.pridalia.obaus.se_network.entity.Se_LoadDataEn;

/**
 * The configuration the splash loads, kept in preferences. Before the first load it is an empty
 * configuration, never null.
 */
public class Se_ConfigUtil {
    private static final String PREFS = "Se_Config";
    private static final String KEY = "loadData";

    public static Se_LoadDataEn config() {
        String json = BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? new Se_LoadDataEn() : Se_GsonUtil.GsonToBean(json, Se_LoadDataEn.class);
    }

    public static void de_saveLoadDataBean(Se_LoadDataEn data) {
        BaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, Se_GsonUtil.GsonToString(data)).commit();
    }
}
