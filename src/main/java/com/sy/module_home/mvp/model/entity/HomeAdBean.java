package com.sy.module_home.mvp.model.entity;

/**
 * One picture of the home banner and the H5 address a tap opens.
 */
public class HomeAdBean {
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
