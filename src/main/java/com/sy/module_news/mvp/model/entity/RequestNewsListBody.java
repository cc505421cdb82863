/*
 * Mutable request holder for one page of news, passed to the presenters' getNewsList. Callers set
 * the page number, the page size and a nested query. The query carries a category id and a title,
 * both strings.
 */
package com.sy.module_news.mvp.model.entity;

/**
 * Page of news asked for, filtered by query: a category or a title.
 */
public class RequestNewsListBody {
    private int pageNum;
    private int pageSize;
    /**
     * Null until setQuery is called, and getQuery returns it as it stands; the page numbers
     * default to 0 the same way.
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

    public static class QueryBean {
        private String categoryId;
        private String title;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
