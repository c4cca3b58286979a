package com.dasc.base_self_innovate.model.vo;

/**
 * Stand-in for the maker's base module configuration that arrives with the sign-in.
 */
public class ConfigVo {
    private String complaintTitle;
    private String complaintContent;

    public ConfigVo(String complaintTitle, String complaintContent) {
        this.complaintTitle = complaintTitle;
        this.complaintContent = complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}
