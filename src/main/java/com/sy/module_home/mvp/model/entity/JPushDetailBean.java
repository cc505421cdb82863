package com.sy.module_home.mvp.model.entity;

/**
 * A pushed article: title, time and its HTML content.
 */
public class JPushDetailBean {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
