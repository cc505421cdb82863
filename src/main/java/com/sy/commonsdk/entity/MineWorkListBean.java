package com.sy.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's applications (or reservations).
 */
public class MineWorkListBean implements Serializable {

    private List<ListBean> list;
    private int total;
    private int pages;
    private int pageNum;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * An application: the matter, when it was submitted, its status (0 in progress, 1 failed, 9/99
     * submitted, 19/199 finished, -1 none) and rowKey, the id of its detail.
     */
    public static class ListBean implements Serializable {

        private String rowKey;
        private String matter;
        private String submitTime;
        private int status;

        public String getRowKey() {
            return rowKey;
        }

        public String getMatter() {
            return matter;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
