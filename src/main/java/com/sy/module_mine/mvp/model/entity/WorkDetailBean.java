/*
 * Holds one application's header fields and a tree of form columns. Each ItemColumnsBean is a
 * multi-type list row whose getItemType returns its itemType field, and it can nest further
 * columns in subItems.
 */
package com.sy.module_mine.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One application of the user: its state and the columns of the submitted form. A column may hold
 * sub columns; itemType picks the row layout when it is shown.
 */
public class WorkDetailBean implements Serializable {
    private String matter;
    private String orderNo;
    private String submitTime;
    private String acceptTime;
    private String finishTime;
    private String statusName;
    private String processStatus;
    private String processResult;
    private String refreshUrl;
    private int status;
    /**
     * Null when absent; getItemColumns returns this list itself, not a copy.
     */
    private List<ItemColumnsBean> itemColumns;

    public String getMatter() {
        return matter;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProcessResult() {
        return processResult;
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public int getStatus() {
        return status;
    }

    public List<ItemColumnsBean> getItemColumns() {
        return itemColumns;
    }

    /**
     * Every constructor takes itemType, so there is no no-arg constructor. The row layout is fixed
     * at creation unless setItemType changes it.
     */
    public static class ItemColumnsBean implements MultiItemEntity, Serializable {
        private int itemType;
        private String key;
        private String keyAlias;
        private String value;
        private String valueAlias;
        private String valRduceView;
        /**
         * Separate from itemType: getItemType returns itemType and never this field.
         */
        private int type;
        /**
         * Child columns of the same type, so the structure can nest to any depth. There is no
         * setter, and it stays null for rows built with these constructors.
         */
        private List<ItemColumnsBean> subItems;

        public ItemColumnsBean(int itemType) {
            this.itemType = itemType;
        }

        public ItemColumnsBean(int itemType, String key) {
            this.itemType = itemType;
            this.key = key;
        }

        public ItemColumnsBean(int itemType, String key, String value) {
            this(itemType, key);
            this.value = value;
        }

        /**
         * Chains through the shorter constructors. new ItemColumnsBean(2, "k", "v", 1) gives
         * itemType 2, key "k", value "v" and type 1. The one-argument form leaves key and value
         * null and type 0.
         */
        public ItemColumnsBean(int itemType, String key, String value, int type) {
            this(itemType, key, value);
            this.type = type;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getKey() {
            return key;
        }

        public String getKeyAlias() {
            return keyAlias;
        }

        public String getValue() {
            return value;
        }

        public String getValueAlias() {
            return valueAlias;
        }

        /**
         * The only text field with a setter, so the shown value can be replaced while value itself
         * stays as built.
         */
        public void setValueAlias(String valueAlias) {
            this.valueAlias = valueAlias;
        }

        public String getValRduceView() {
            return valRduceView;
        }

        public int getType() {
            return type;
        }

        public List<ItemColumnsBean> getSubItems() {
            return subItems;
        }
    }
}
