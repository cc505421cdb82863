package com.sy.module_work.mvp.model.entity;

/**
 * One picture of the work tab's banner and the H5 address a tap opens.
 */
public class WorkAdBean {
    private String id;
    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
