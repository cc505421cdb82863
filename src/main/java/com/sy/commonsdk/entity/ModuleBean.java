/*
 * Holds one matter of a configured module as a flat, fully mutable bean. Every field has a getter
 * and a setter except tagNames, which can only be read. Unlike MattersBean, itemType is
 * independent of every other field and changes only through setItemType, so a list that needs
 * several view types must set it explicitly. Routing is spread across string codes
 * (jumpPageTypeValue, routeTypeValue) plus url and params, and a separate pageId for page jumps.
 * These codes are compared as text, so "1" and 1 are not the same value. needLogin, moduleId and
 * pageId are ints that read 0 when never set. tempConfigureType is the only boxed number, so it
 * alone can be null.
 */
package com.sy.commonsdk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A matter (service) of a configured module. jumpPageTypeValue "1"/"3"/"4" or none routes by routeTypeValue\nand url, "2" opens the Tangram page pageId, "0" does nothing; TangramHelper turns it into a TangramItemBean.
 */
public class ModuleBean implements MultiItemEntity, Serializable {

    private String id;
    private String matterId;
    private String mainName;
    private String subName;
    private String title;
    private String remark;
    private String status;
    private String iconUrl;
    private String moduleName;
    private String matterName;
    private String backgroundUrl;
    private String weatherJump;
    /**
     * Boxed Integer, so absence shows as null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer tempConfigureType;
    /**
     * A plain int, so a bean that never had this set reads 0, not 1.
     */
    private int needLogin;
    private int moduleId;
    /**
     * Used only together with a page jump. It reads 0 when no page was given, so 0 cannot be told
     * apart from an unset id.
     */
    private int pageId;
    /**
     * Held as a String, so callers compare it with equals against "0" to "4". A null value falls
     * into the same branch as "1", "3" and "4".
     */
    private String jumpPageTypeValue;
    private String routeTypeValue;
    private String url;
    private String params;
    private String serviceId;
    /** The matter's tags, comma-separated. */
    private String tagNames;
    /**
     * Kept as text rather than a number, so any arithmetic needs parsing first, and a null or
     * malformed value will fail at that step.
     */
    private String ratio;
    private String publishPicUrl;
    /**
     * The view type for a multi-type adapter. It starts at 0 and is not derived from any other
     * field here.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getWeatherJump() {
        return weatherJump;
    }

    public void setWeatherJump(String weatherJump) {
        this.weatherJump = weatherJump;
    }

    public Integer getTempConfigureType() {
        return tempConfigureType;
    }

    public void setTempConfigureType(Integer tempConfigureType) {
        this.tempConfigureType = tempConfigureType;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getJumpPageTypeValue() {
        return jumpPageTypeValue;
    }

    public void setJumpPageTypeValue(String jumpPageTypeValue) {
        this.jumpPageTypeValue = jumpPageTypeValue;
    }

    public String getRouteTypeValue() {
        return routeTypeValue;
    }

    public void setRouteTypeValue(String routeTypeValue) {
        this.routeTypeValue = routeTypeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Has no matching setter, so the tags can be read but not edited through this class.
     */
    public String getTagNames() {
        return tagNames;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getPublishPicUrl() {
        return publishPicUrl;
    }

    public void setPublishPicUrl(String publishPicUrl) {
        this.publishPicUrl = publishPicUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The only way to change the value returned by getItemType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
