/*
 * One user as Gson reads it from the server's user list. Fields are set only by deserialization
 * and read through getters, and a missing JSON field leaves a number at 0 and a string at null.
 */
package com.pridalia.obaus.se_network.entity;

/**
 * A user of the server's user list.
 */
public class Se_MyUserEn {
    private long userId;
    private String nick;
    private String face;
    private String sign;
    private int age;
    private int sex;
    private String city;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getSign() {
        return sign;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }
}
