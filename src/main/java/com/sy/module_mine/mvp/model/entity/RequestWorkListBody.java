/*
 * Paging request: pageNum and pageSize pick the slice, and a nested QueryBean carries the itemType
 * filter.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * One page of the "my applications" query.
 */
public class RequestWorkListBody implements Serializable {
    private int pageNum;
    private int pageSize;
    /**
     * Null until setQuery is called; the two int fields default to 0.
     */
    private QueryBean query;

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

    public QueryBean getQuery() {
        return query;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    /**
     * Has only a setter, so itemType is write-only and stays 0 until set.
     */
    public static class QueryBean implements Serializable {
        private int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
