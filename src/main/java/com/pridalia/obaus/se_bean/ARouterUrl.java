/*
 * Constant path strings, one for each screen named in the comment above it, all under the shared
 * "/sechs/" first segment. They are compile-time constants, so code that uses them inlines the
 * value and has to be rebuilt if one changes.
 */
package com.pridalia.obaus.se_bean;

/**
 * Holds only static final values and no instance state.
 */
public class ARouterUrl {
    /**
     * 主页
     */
    public static final String MAIN ="/sechs/main";
    /**
     * 登录
     */
    public static final String LOGIN ="/sechs/login";
    /**
     * 会话记录
     */
    public static final String CONVERSATION ="/sechs/record";
    /**
     * 设置
     */
    public static final String SET ="/sechs/set";
    /**
     * 设置备注
     */
    public static final String SETUSRT ="/sechs/setuser";
    /**
     * 个人动态
     */
    public static final String DYNAMIC ="/sechs/dynamic";
    /**
     * 动态发文本
     */
    public static final String TEXT ="/sechs/text";
    /**
     * 动态发语音
     */
    public static final String VOICE ="/sechs/voice";
    /**
     * 动态标签
     */
    public static final String LABEL ="/sechs/label";
    /**
     * 协议
     */
    public static final String AGREEMENT ="/sechs/agreement";
    /**
     * 公告
     */
    public static final String ANNOUNCE ="/sechs/announce";
    /**
     * 评论
     */
    public static final String COMMENT ="/sechs/comment";
    /**
     * 建议
     */
    public static final String PROPOSAL ="/sechs/proposal";






}
