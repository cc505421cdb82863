package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Feedback form sent to putFeedback: text, the uploaded picture URLs joined, app version and OS.
 */
public class SubmitFeedbackBody implements Serializable {
    private String content;
    private String imgUrls;
    private String version;
    private String os;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
