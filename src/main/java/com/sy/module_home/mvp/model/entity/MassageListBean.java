package com.sy.module_home.mvp.model.entity;

import java.util.List;

/**
 * One page of the message centre: the paging numbers and the messages of the page.
 */
public class MassageListBean {
    private int total;
    private int pages;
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
     * A message. type 1 is a pushed article, 0 a feedback reply; jump "1" opens route (routeType
     * jumpType, params param) instead of the detail page. isRead: 0 unread, 1 read.
     */
    public static class ListBean {
        private String id;
        private String recordId;
        private String title;
        private String alert;
        private String createTime;
        private int type;
        private int isRead;
        private String jump;
        private String jumpType;
        private String route;
        private String param;

        public String getId() {
            return id;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getTitle() {
            return title;
        }

        public String getAlert() {
            return alert;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getJump() {
            return jump;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getRoute() {
            return route;
        }

        public String getParam() {
            return param;
        }
    }
}
