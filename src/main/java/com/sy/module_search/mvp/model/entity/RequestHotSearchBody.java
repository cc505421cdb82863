package com.sy.module_search.mvp.model.entity;

/**
 * Body of the hot-search request.
 */
public class RequestHotSearchBody {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
