/*
 * Holds one node of the home configuration tree. Children are of the same type, so a module nests
 * its services and each child can nest further. Fields with setters can be changed by callers.
 * cloumName, matterId, jumpPageType, maxItemCount and isConfigMore have getters only, so they keep
 * whatever value the object was built with. Numeric fields default to 0, and strings and children
 * default to null, when nothing sets them.
 */
package com.sy.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A module of the home configuration, with its child modules. jumpPageTypeValue "1"/"3" routes to jumpUrl\n(or matterJumpUrl) by matterRouteTypeValue, "2" opens the Tangram page pageId.
 */
public class ConfigurationBean implements Serializable {

    private int id;
    private String moduleName;
    private String moduleSubName;
    private String moduleIconUrl;
    private String styleValue;
    /**
     * Because pageId is an int, a module without a page reads as 0 rather than null, and code that
     * opens a Tangram page by id cannot tell the two apart.
     */
    private int pageId;
    private String status;
    private String title;
    private String remark;
    private String jumpPageTypeValue;
    private String jumpUrl;
    private String matterJumpUrl;
    private String matterRouteTypeValue;
    private String params;
    /**
     * This can be null as well as empty, so callers walking the tree must check both before
     * iterating.
     */
    private List<ConfigurationBean> children;
    /**
     * The fields from here down have no setters in this class.
     */
    private String cloumName;
    private String matterId;
    private String jumpPageType;
    private int maxItemCount;
    private int isConfigMore;

    public String getCloumName() {
        return cloumName;
    }

    public String getMatterId() {
        return matterId;
    }

    public String getJumpPageType() {
        return jumpPageType;
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public int getIsConfigMore() {
        return isConfigMore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleSubName() {
        return moduleSubName;
    }

    public void setModuleSubName(String moduleSubName) {
        this.moduleSubName = moduleSubName;
    }

    public String getModuleIconUrl() {
        return moduleIconUrl;
    }

    public void setModuleIconUrl(String moduleIconUrl) {
        this.moduleIconUrl = moduleIconUrl;
    }

    public String getStyleValue() {
        return styleValue;
    }

    public void setStyleValue(String styleValue) {
        this.styleValue = styleValue;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getJumpPageTypeValue() {
        return jumpPageTypeValue;
    }

    public void setJumpPageTypeValue(String jumpPageTypeValue) {
        this.jumpPageTypeValue = jumpPageTypeValue;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMatterJumpUrl() {
        return matterJumpUrl;
    }

    public void setMatterJumpUrl(String matterJumpUrl) {
        this.matterJumpUrl = matterJumpUrl;
    }

    public String getMatterRouteTypeValue() {
        return matterRouteTypeValue;
    }

    public void setMatterRouteTypeValue(String matterRouteTypeValue) {
        this.matterRouteTypeValue = matterRouteTypeValue;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this bean.
     */
    public List<ConfigurationBean> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here too.
     */
    public void setChildren(List<ConfigurationBean> children) {
        this.children = children;
    }
}
