/*
 * Holds one news item. The class has getters only, and nothing in it assigns the fields.
 */
package com.sy.module_news.mvp.model.entity;

/**
 * One news item with its HTML content.
 */
public class NewsDetailBean {
    private String title;
    private String author;
    private String content;
    /**
     * A String, so this class fixes no date format.
     */
    private String updateTime;
    /** "2": an outside link (channelUrl) */
    private String releaseChannel;
    /**
     * Meaningful only when releaseChannel is "2"; otherwise content is the body.
     */
    private String channelUrl;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReleaseChannel() {
        return releaseChannel;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
