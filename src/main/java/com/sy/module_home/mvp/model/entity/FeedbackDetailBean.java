package com.sy.module_home.mvp.model.entity;

import java.util.List;

/**
 * A feedback question with its pictures and, once feedbackStatus is "1", the HTML reply and its
 * pictures.
 */
public class FeedbackDetailBean {
    private String content;
    private String createTime;
    private String feedbackStatus;
    private String replyContent;
    private List<String> imgUrls;
    private List<String> replyImgUrls;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getReplyImgUrls() {
        return replyImgUrls;
    }
}
