/*
 * Mutable paging request for the news category list, handed to NewsPresenter.getNewsTitles; both
 * numbers stay 0 until their setters are called.
 */
package com.sy.module_news.mvp.model.entity;

/**
 * Page of news categories asked for.
 */
public class RequestNewsTitleBody {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
