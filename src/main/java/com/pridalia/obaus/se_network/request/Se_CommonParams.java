/*
 * Builds the map of device and app fields that each request in Se_NetWorkRequest starts from:
 * channel from app metadata, the Android release, a unique id from config, app version, version
 * code and MAC address. Each call returns a new HashMap, so a caller can add keys to it without
 * affecting later requests.
 */
package com.pridalia.obaus.se_network.request;

import android.os.Build;

import com.pridalia.obaus.se_utils.Se_ConfigUtil;
import com.pridalia.obaus.se_utils.Se_Constant;
import com.pridalia.obaus.se_utils.Se_StringUtil;
import com.pridalia.obaus.se_utils.SystemUtil;
import com.dasc.base_self_innovate.base_.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求公共参数
 */
public class Se_CommonParams {

  public static Map<String, String> commonParams() {
    Map<String, String> map = new HashMap<>();
    String channel = SystemUtil.de_getAppMetaData(BaseApplication.getContext());
    // When the metadata value is blank, the channel key is left out entirely rather than sent
    // empty.
    if (!Se_StringUtil.isBlank(channel)) {
      map.put("channel", channel);
    }
    // The os value is sent as the text "1", which is the ANDROID type byte concatenated with an
    // empty string.
    map.put("os", OsEnum.ANDROID.getType() + "");
    map.put("osVersion", Build.VERSION.RELEASE);
    map.put("uniqueId", Se_ConfigUtil.config().getUniqueId() + "");
    map.put("appVersion", Se_Constant.de_getAppVersion(BaseApplication.getContext()));
    map.put("version", Se_Constant.versionCode + "");
    map.put("mac", SystemUtil.de_getMacAddress(BaseApplication.getContext()));

    return map;
  }


  /**
   * Puts the same keys and values as commonParams.
   */
  public static Map<String, String> de_commonParams(int param) {
    Map<String, String> map = new HashMap<>();
    String channel = SystemUtil.de_getAppMetaData(BaseApplication.getContext());
    if (!Se_StringUtil.isBlank(channel)) {
      map.put("channel", channel);
    }
    map.put("os", OsEnum.ANDROID.getType() + "");
    map.put("osVersion", Build.VERSION.RELEASE);
    map.put("uniqueId", Se_ConfigUtil.config().getUniqueId() + "");
    map.put("appVersion", Se_Constant.de_getAppVersion(BaseApplication.getContext()));
    map.put("version", Se_Constant.versionCode + "");
    map.put("mac", SystemUtil.de_getMacAddress(BaseApplication.getContext()));
    return map;
  }


}
