package com.sy.module_home.mvp.model.entity;

/**
 * Body of the message list request: page number and size, and the version whose messages are
 * asked ("1" personal, "2" enterprise).
 */
public class RequestMessageListBody {
    private int pageNum;
    private int pageSize;
    private QueryBean query;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public static class QueryBean {
        private String versionType;

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }
    }
}
