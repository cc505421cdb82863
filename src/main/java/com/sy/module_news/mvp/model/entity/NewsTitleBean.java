/*
 * Read-only holder for a page of news categories, each entry carrying an int id and a name; no
 * code here assigns the fields, only getters read them.
 */
package com.sy.module_news.mvp.model.entity;

import java.util.List;

/**
 * A page of news categories.
 */
public class NewsTitleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
