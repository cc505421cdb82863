/*
 * Holds one page of a paged list. isFirstPage and isLastPage are computed from current and pages,
 * so pageNum plays no part in them.
 */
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
    private int current;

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

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The page number that the list screens read.
     */
    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Any current of 1 or less counts as first, including 0 when the value was never set.
     */
    public boolean isFirstPage() {
        return current <= 1;
    }

    /**
     * With pages 0 (an empty result) and current 1, the comparison 1 >= 0 holds, so an empty list
     * is both the first and the last page.
     */
    public boolean isLastPage() {
        return current >= pages;
    }
}
