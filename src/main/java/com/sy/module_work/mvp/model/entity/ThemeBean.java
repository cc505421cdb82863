package com.sy.module_work.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A theme tile of the work tab (drawable and title set locally) with the services the server lists
 * under that title.
 */
public class ThemeBean implements Serializable {

    private int drawable;
    private String title;
    private List<ListBean> list;

    public ThemeBean() {
    }

    public ThemeBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One service of a theme: its name and the H5 address it opens.
     */
    public static class ListBean implements Serializable {
        private String matterName;
        private String url;

        public String getMatterName() {
            return matterName;
        }

        public String getUrl() {
            return url;
        }
    }
}
