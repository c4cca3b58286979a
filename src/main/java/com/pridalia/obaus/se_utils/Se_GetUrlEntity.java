/*
 * Plain mutable data holder with four public fields, two strings, an int and a boolean, each with
 * a matching getter and setter.
 */
package com.pridalia.obaus.se_utils;

/**
 * 拉去url 返回数据事实体
 */

public class Se_GetUrlEntity {
    /**
     * The fields are public, so they can change without going through the setters.
     */
    public String domain_url;
    public int dr_int;
    public boolean dr_bn;
    public String pact_url;


    public String getDomain_url() {
        return domain_url;
    }

    public int getDr_int() {
        return dr_int;
    }

    public String getPact_url() {
        return pact_url;
    }

    public boolean isDr_bn() {
        return dr_bn;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public void setDr_bn(boolean dr_bn) {
        this.dr_bn = dr_bn;
    }

    public void setDr_int(int dr_int) {
        this.dr_int = dr_int;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }
}
