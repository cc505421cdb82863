package com.sy.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list.
 */
public class ListBean<T> implements Serializable {

    private List<T> list;
    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The page number (pageNum) under the name the list screens read.
     */
    public int getCurrent() {
        return pageNum;
    }

    public boolean isFirstPage() {
        return pageNum <= 1;
    }

    public boolean isLastPage() {
        return pageNum >= pages;
    }
}
