/*
 * Plain data holder for start-up configuration. It holds the ad image and jump addresses, the
 * static and protocol addresses, several state values, a banner object, and identifiers,
 * signatures and keys for messaging and payment. Most fields have getters and setters. The two
 * constructors fill different subsets and leave the rest at Java defaults (null, 0, 0.0). toString
 * prints every field except key1 to key4.
 */
package com.pridalia.obaus.se_network.entity;

public class Se_LoadDataEn {
    //启动页广告图地址
    private String backFace;
    //广告跳转地址（浏览器）
    private String jumpBrowserUrl;
    //APK下载地址
    private String jumpApkUrl;
    // 静态资源地址
    private String staticUrl;
    //隐私协议地址
    private String protocolUrl;
    //强制更新
    private int forceState;
    //启动页广告
    private int advertState;
    //后台运营
    private int backState;
    //唯一ID
    private long uniqueId;

    /**
     * Nested banner data. It may be null, and toString prints it through its own toString.
     */
    private Se_MyBannerEn bannerVo;
    //即时通讯ID
    private String imId;
    //IM签名
    private String imSign;
    //IMkey
    private String imKey;
    //储值ID
    private String payId;
    //支付签名
    private String paySign;
    //支付key
    private String payKey;
    /**
     * These three have no accessors in this class, and neither do the messaging and payment fields
     * above. Of those, imSign, payId and payKey are set only by a constructor, and the others are
     * read only by toString.
     */
    private String weId;
    private String weSign;
    private String weKey;
    private int key1;
    private int key2;
    private long key3;
    private double key4;

    /**
     * Leaves every field at its default, for callers that fill the object through the setters.
     */
    public Se_LoadDataEn() {
    }

    /**
     * Fills only the APK address, advertState, backState, the banner, key1 to key4, and imSign.
     * Everything else stays null or 0.
     */
    public Se_LoadDataEn(String jumpApkUrl, int advertState, int backState, Se_MyBannerEn bannerVo, int key1, int key2, long key3, double key4, String imSign) {
        this.jumpApkUrl = jumpApkUrl;
        this.advertState = advertState;
        this.backState = backState;
        this.bannerVo = bannerVo;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.imSign = imSign;
    }

    /**
     * Fills the ad image, browser address, static address, forceState, backState, uniqueId,
     * banner, key2, imSign, payId and payKey. advertState, jumpApkUrl, key1, key3, key4 and the
     * remaining identifiers keep their defaults. Neither constructor sets protocolUrl; only its
     * setter does.
     */
    public Se_LoadDataEn(String backFace, String jumpBrowserUrl, String staticUrl, int forceState, int backState, long uniqueId, Se_MyBannerEn bannerVo, int key2, String imSign, String payId, String payKey) {
        this.backFace = backFace;
        this.jumpBrowserUrl = jumpBrowserUrl;
        this.staticUrl = staticUrl;
        this.forceState = forceState;
        this.backState = backState;
        this.uniqueId = uniqueId;
        this.bannerVo = bannerVo;
        this.key2 = key2;
        this.imSign = imSign;
        this.payId = payId;
        this.payKey = payKey;
    }

    /**
     * key1 to key4 are stored and returned unchanged. No method here gives them any meaning, and
     * toString leaves them out.
     */
    public int getKey1() {
        return key1;
    }

    public void setKey1(int key1) {
        this.key1 = key1;
    }

    public int getKey2() {
        return key2;
    }

    public void setKey2(int key2) {
        this.key2 = key2;
    }

    public long getKey3() {
        return key3;
    }

    public void setKey3(long key3) {
        this.key3 = key3;
    }

    public double getKey4() {
        return key4;
    }

    public void setKey4(double key4) {
        this.key4 = key4;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }


    public Se_MyBannerEn getBannerVo() {
        return bannerVo;
    }

    public void setBannerVo(Se_MyBannerEn bannerVo) {
        this.bannerVo = bannerVo;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }


    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }


    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null string therefore
        // prints as 'null', which looks the same as the literal text null.
        return "Se_LoadDataEn{" +
                "backFace='" + backFace + '\'' +
                ", jumpBrowserUrl='" + jumpBrowserUrl + '\'' +
                ", jumpApkUrl='" + jumpApkUrl + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                ", forceState=" + forceState +
                ", advertState=" + advertState +
                ", backState=" + backState +
                ", uniqueId=" + uniqueId +
                ", bannerVo=" + bannerVo +
                ", imId='" + imId + '\'' +
                ", imSign='" + imSign + '\'' +
                ", imKey='" + imKey + '\'' +
                ", payId='" + payId + '\'' +
                ", paySign='" + paySign + '\'' +
                ", payKey='" + payKey + '\'' +
                ", weId='" + weId + '\'' +
                ", weSign='" + weSign + '\'' +
                ", weKey='" + weKey + '\'' +
                '}';
    }

}
