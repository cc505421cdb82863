/*
 * Mutable request holder for a search page. page and size handle paging, type is an int selector
 * and name is the keyword. The ints default to 0 and name to null until set.
 */
package com.sy.module_search.mvp.model.entity;

/**
 * Paging and keyword of a search request.
 */
public class RequestSearchResultBody {
    private int page;
    private int size;
    private int type;
    private String name;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
