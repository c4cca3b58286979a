package com.dasc.base_self_innovate.model.vo;

/**
 * Stand-in for the maker's base module circle post, as the server sends it.
 */
public class CircleVo {
    private String content;

    public String getContent() {
        return content;
    }
}
