package com.sy.module_home.mvp.model.entity;

import java.io.Serializable;

/**
 * A tile of the home screen: icon, title and hint set locally; id (the special's id) and itemName
 * come from the server's service list.
 */
public class CommonItemBean implements Serializable {
    private int id;
    private int drawable;
    private String title;
    private String hint;
    private String itemName;

    public CommonItemBean() {
    }

    public CommonItemBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public CommonItemBean(int drawable, String title, String hint) {
        this(drawable, title);
        this.hint = hint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getItemName() {
        return itemName;
    }
}
