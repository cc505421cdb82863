package com.sy.module_home.mvp.model.entity;

/**
 * Body of the feedback detail request: the feedback record's id.
 */
public class RequestFeedbackDetailBody {
    private String id;

    public RequestFeedbackDetailBody(String id) {
        this.id = id;
    }
}
