package com.pridalia.obaus.se_network.entity;

/**
 * A banner: its image, the page a tap opens and, for the splash, the seconds it stays.
 */
public class Se_MyBannerEn {
    private String imageUrl;
    private String jumpUrl;
    private int seconds;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getSeconds() {
        return seconds;
    }
}
