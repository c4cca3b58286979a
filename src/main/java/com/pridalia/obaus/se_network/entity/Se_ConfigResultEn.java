/*
 * Reply envelope of the configuration load, filled by Gson from code, msg and data. Only data has
 * a getter; toString prints all three fields.
 */
package com.pridalia.obaus.se_network.entity;

/**
 * The reply of the configuration load.
 */
public class Se_ConfigResultEn {
    private int code;
    private String msg;
    private Se_LoadDataEn data;

    public Se_LoadDataEn getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Se_ConfigResultEn{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
