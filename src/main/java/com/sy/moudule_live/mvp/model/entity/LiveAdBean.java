package com.sy.moudule_live.mvp.model.entity;

import java.io.Serializable;

/**
 * One picture of the life tab's banner and the page it opens.
 */
public class LiveAdBean implements Serializable {
    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
