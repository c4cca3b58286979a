package com.pridalia.obaus.se_network;

/**
 * A server reply: code 0 is success, any other code a failure described by msg. data is the
 * reply's JSON text, parsed by the caller with Se_GsonUtil.
 */
public class Se_NetWordResult {
    public static final int SUCCESS = 0;

    private int code;
    private String msg;
    private String data;

    public Se_NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
