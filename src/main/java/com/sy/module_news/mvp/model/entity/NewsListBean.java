/*
 * Holds one page of news results with its items as nested ListBean objects. Every field has a
 * getter only, and nothing here assigns them, so list may be null.
 */
package com.sy.module_news.mvp.model.entity;

import java.util.List;

/**
 * A page of news: total count, page count, the page's number and its items.
 */
public class NewsListBean {
    private int total;
    private int pages;
    /**
     * The number of this page; NewsListBean has no page-size field.
     */
    private int pageNum;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of the page: an id, display fields and a possible outside link.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String author;
        private String thumbnail;
        /**
         * Both timestamps are plain Strings, and no format is fixed here.
         */
        private String releaseTime;
        private String createTime;
        /** "2": an outside link (channelUrl) */
        private String releaseChannel;
        /**
         * Used only when releaseChannel is "2".
         */
        private String channelUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReleaseChannel() {
            return releaseChannel;
        }

        public String getChannelUrl() {
            return channelUrl;
        }
    }
}
