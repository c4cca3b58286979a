package com.dasc.base_self_innovate.model.vo;

/**
 * Stand-in for the maker's base module user record, as the server sends it.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;
    private String imId;

    public UserVo() {
    }

    public UserVo(long userId, String nick) {
        this.userId = userId;
        this.nick = nick;
    }

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getImId() {
        return imId;
    }
}
