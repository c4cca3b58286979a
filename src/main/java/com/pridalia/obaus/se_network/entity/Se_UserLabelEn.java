/*
 * Serializable holder for one label record, with public fields, matching getters and setters, a
 * no-argument constructor and a constructor that sets all eight fields in declaration order. No
 * method checks or converts a value, so whatever a caller or deserializer sets is returned
 * unchanged.
 */
package com.pridalia.obaus.se_network.entity;

import java.io.Serializable;

public class Se_UserLabelEn implements Serializable {
  public int  id;                      // 标签id
  public String name;                    // 标签名称
  /**
   * This field is boxed, unlike id and backlist, so it is null until set. Code that unboxes it
   * into an int must handle that case.
   */
  public Integer selected;      // 标签是否选中
  public Integer exclusive;    // 标签互斥
  public int  pwor;
  public int  backlist;                   // 用户是否拉黑标签
  public long num;
  public String key;

  public Se_UserLabelEn() {
  }

  public int getBacklist() {
    return backlist;
  }

  public Integer getExclusive() {
    return exclusive;
  }

  public int getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public long getNum() {
    return num;
  }

  public int getPwor() {
    return pwor;
  }

  public Integer getSelected() {
    return selected;
  }

  public void setBacklist(int backlist) {
    this.backlist = backlist;
  }

  public void setExclusive(Integer exclusive) {
    this.exclusive = exclusive;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNum(long num) {
    this.num = num;
  }

  public void setPwor(int pwor) {
    this.pwor = pwor;
  }

  public void setSelected(Integer selected) {
    this.selected = selected;
  }

  /**
   * Arguments follow the field order above, and both selected and exclusive accept null.
   */
  public Se_UserLabelEn(int id, String name, Integer selected, Integer exclusive, int pwor, int backlist, long num, String key) {
    this.id = id;
    this.name = name;
    this.selected = selected;
    this.exclusive = exclusive;
    this.pwor = pwor;
    this.backlist = backlist;
    this.num = num;
    this.key = key;
  }
}
