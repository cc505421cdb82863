/*
 * Holds one favourite record as a plain Serializable bean with a getter and a setter for each
 * field, used both as the JSON body of the add call and as the data of the favourite responses.
 * Nothing is checked or derived: every field holds what was set or parsed, and unset fields keep
 * Java's defaults.
 */
package com.sy.module_topic.mvp.model.entity;

import java.io.Serializable;

/**
 * A favourite of the user: the topic or area (itemId, specialType 1 topic, 2 area) and the row key that deletes it.
 */
public class CollectBean implements Serializable {
    /**
     * Stays null on a bean built in the app until a value is set; deleting needs it.
     */
    private String rowkey;
    /**
     * An int, so an unset or absent id reads as 0, not null.
     */
    private int itemId;
    private String itemType;
    private String matter;
    private String params;
    private String path;
    /**
     * Kept as a String, so the kinds 1 and 2 travel as the text "1" and "2".
     */
    private String specialType;
    /**
     * Like the other String fields, this is null when unset.
     */
    private String picUrl;

    public String getRowkey() {
        return rowkey;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
