/*
 * Serves as both the item and the header row of a sectioned, multi-type list. SectionEntity
 * supplies the header flag and text, and MultiItemEntity supplies getItemType. The typed
 * constructors and setType write the same value into type and itemType, so the adapter's view type
 * follows the matter's type. children nests further MattersBean rows under this one. Most routing
 * fields (routeType, linkType, specialType, specialId, url, params) have setters, so a caller can
 * retarget a matter after it has been built.
 */
package com.sy.commonsdk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A matter (service) of the older dynamic lists, or a section header of them. routeType "1" is a
 * native route, "2" React Native, "3"/"4" an H5 page; linkType or itemsType "1" with specialType 1 or 2
 * opens the topic or the special area specialId.
 */
public class MattersBean extends SectionEntity<MattersBean> implements MultiItemEntity, Serializable {

    /**
     * id, title, picUrl, bannerUrl, itemsType, styleType, maxCount, childPosition, bottom, status
     * and remark have getters only, so this class never assigns them.
     */
    private int id;
    private int type;
    private int itemType;
    private int drawable;
    private String title;
    private String mainName;
    private String subName;
    private String picUrl;
    private String bannerUrl;
    private String url;
    private String params;
    private String routeType;
    private String linkType;
    private String itemsType;
    private String styleType;
    private int specialType;
    private int specialId;
    private int maxCount;
    private int childPosition;
    private boolean more;
    private boolean bottom;
    private String status;
    private String remark;
    private List<MattersBean> children;

    /**
     * Passes a null item to SectionEntity, which makes an item row rather than a header. The cast
     * to MattersBean picks this constructor over the one that takes (boolean, String).
     */
    public MattersBean() {
        super((MattersBean) null);
    }

    /**
     * A section header showing header.
     */
    public MattersBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * drawable is a resource id for a locally built entry. type goes into both type and itemType,
     * so for example type 2 makes getItemType return 2 as well.
     */
    public MattersBean(int drawable, String mainName, int type) {
        this();
        this.drawable = drawable;
        this.mainName = mainName;
        this.type = type;
        this.itemType = type;
    }

    /**
     * Chains to the three-argument constructor, so type and itemType are set before the route
     * fields are added.
     */
    public MattersBean(int drawable, String mainName, int type, String routeType, String url) {
        this(drawable, mainName, type);
        this.routeType = routeType;
        this.url = url;
    }

    /**
     * The view type comes from itemType, which this class changes only in its typed constructors
     * and in setType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * Updates itemType along with type. Without this, a row whose type changed would still be
     * drawn with its old layout.
     */
    public void setType(int type) {
        this.type = type;
        this.itemType = type;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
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

    public String getPicUrl() {
        return picUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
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

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getItemsType() {
        return itemsType;
    }

    public String getStyleType() {
        return styleType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isBottom() {
        return bottom;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public List<MattersBean> getChildren() {
        return children;
    }

    public void setChildren(List<MattersBean> children) {
        this.children = children;
    }
}
