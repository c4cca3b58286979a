/*
 * Maps each operating-system code byte to a constant with a description; both lookups scan
 * values() in order and compare the type byte.
 */
package com.pridalia.obaus.se_network.request;

public enum OsEnum {
  NOT_FOUND((byte) 0, "其它操作系统"),
  ANDROID((byte) 1, "安卓"),
  IOS((byte) 2, "IOS");

  public byte type;
  public String desc;

  OsEnum(byte type, String desc) {
    this.type = type;
    this.desc = desc;
  }

  /**
   * An unknown code returns null, not NOT_FOUND: getType((byte) 5) gives null, while
   * getType((byte) 0) gives NOT_FOUND.
   */
  public static OsEnum getType(byte type) {
    for (OsEnum pt : OsEnum.values()) {
      if (type == pt.type) {
        return pt;
      }
    }

    return null;
  }

  public static boolean valid(byte type) {
    for (OsEnum pt : OsEnum.values()) {
      if (type == pt.type) {
        return true;
      }
    }
    return false;
  }

  public String getDesc() {
    return desc;
  }

  public byte getType() {
    return type;
  }
}
