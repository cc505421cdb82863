/*
 * Gson-mapped model of a configured page. The outer object carries the page header, titles,
 * background, icon and bookkeeping strings, and normalLayoutList holds its layout blocks as
 * NormalLayoutListBean. Each block carries its column type, style code, jump target and a content
 * list of ModuleBean items. ContentBean is a separate item shape whose Java fields take an X
 * suffix where needed but keep the plain JSON key names through @SerializedName. Keys missing from
 * the JSON leave fields at Java defaults, null for objects and 0 for int, because the classes only
 * have implicit no-arg constructors.
 */
package com.sy.commonsdk.entity.module;

import com.google.gson.annotations.SerializedName;
import com.sy.commonsdk.entity.ModuleBean;

import java.util.List;

public class ConfigurationContentBean {

    /**
     * The header type code and its value are two separate strings; no method here ties them
     * together, so a setter call changes only one of them.
     */
    private String headerType;
    private String headerTypeValue;
    private String mainName;
    private String subName;
    /**
     * url, bottomWords, backgroundPicUrl and iconUrl are plain text with no checks; each is null
     * when its key is absent.
     */
    private String url;
    private String bottomWords;
    private String backgroundPicUrl;
    private String iconUrl;
    private String creater;
    private String updater;
    private String createTime;
    private String updateTime;
    private String state;
    /**
     * An int, so a missing id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int id;
    /**
     * Null when the JSON has no normalLayoutList key. The getter hands back the stored list
     * itself, so changes made through it show up in this object.
     */
    private List<NormalLayoutListBean> normalLayoutList;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getHeaderType() {
        return headerType;
    }
    public void setHeaderType(String headerType) {
        this.headerType = headerType;
    }
    public String getHeaderTypeValue() {
        return headerTypeValue;
    }
    public void setHeaderTypeValue(String headerTypeValue) {
        this.headerTypeValue = headerTypeValue;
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
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getBottomWords() {
        return bottomWords;
    }
    public void setBottomWords(String bottomWords) {
        this.bottomWords = bottomWords;
    }
    public String getBackgroundPicUrl() {
        return backgroundPicUrl;
    }
    public void setBackgroundPicUrl(String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public String getCreater() {
        return creater;
    }
    public void setCreater(String creater) {
        this.creater = creater;
    }
    public String getUpdater() {
        return updater;
    }
    public void setUpdater(String updater) {
        this.updater = updater;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public List<NormalLayoutListBean> getNormalLayoutList() {
        return normalLayoutList;
    }
    public void setNormalLayoutList(List<NormalLayoutListBean> normalLayoutList) {
        this.normalLayoutList = normalLayoutList;
    }

    /**
     * Describes one block of the page layout. pageId, moduleId, showTitleId and orderNum are ints
     * and read as 0 when missing, while most other fields are strings and read as null.
     */
    public static class NormalLayoutListBean {

        private int id;
        private String title;
        private String remark;
        private String showTitle;
        /**
         * maxItemCount is kept as a String even when it holds a number, so arithmetic on it needs
         * a parse, and an absent key gives null rather than 0.
         */
        private String maxItemCount;
        private String isConfigureMore;
        /**
         * The only boxed id in this class, so it can be null; unboxing it into a long when the key
         * was absent throws NullPointerException.
         */
        private Long itemMainTitleId;
        private String url;
        /**
         * Filled from either the key jumpPageTypeValue or the key jumpPageType, so both spellings
         * land in the same field. When the object is written back out, Gson uses the primary name
         * jumpPageTypeValue.
         */
        @SerializedName(value = "jumpPageTypeValue", alternate = "jumpPageType")
        private String jumpPageTypeValue;
        private String routeTypeValue;
        private String iconUrl;
        private int orderNum;
        private int pageId;
        private int showTitleId;
        private String updater;
        private String state;
        private String showTitleStatus;
        private String sampleImgUrl;
        private String creater;//添加人
        private String updateTime;
        private String createTime;
        private int moduleId;
        /**
         * cloumType decides what getStyleCodeValue returns, so changing it can change the style
         * value a block reports. cloumName and showCloumName are unrelated plain strings.
         */
        private String cloumType;
        private String cloumTypeValue;
        private String cloumName;
        private String showCloumName;
        private String styleCode;  //1:单行文字图片,FPTP
        private String styleCodeValue;  //精品、合同、表单下载等
        /**
         * The primary JSON name is backgroundPicUrl and backgroundUrl is the alternate, so on
         * output this field is written as backgroundPicUrl even though the Java field and its
         * accessors are called backgroundUrl.
         */
        @SerializedName(value = "backgroundPicUrl", alternate = "backgroundUrl")
        private String backgroundUrl;//背景url
        /**
         * Doubles as the style value for blocks whose cloumType is "5"; see getStyleCodeValue.
         */
        private String templateName;
        /**
         * Items shown inside this block; null when the key is absent. The getter returns the
         * stored list without copying it.
         */
        private List<ModuleBean> content;
        public String getBackgroundUrl() {
            return backgroundUrl;
        }
        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }
        public String getTemplateName() {
            return templateName;
        }
        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }
        public int getId() {
            return id;
        }
        public int getModuleId() {
            return moduleId;
        }
        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }
        public String getRemark() {
            return remark;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getShowTitleStatus() {
            return showTitleStatus;
        }
        public void setShowTitleStatus(String showTitleStatus) {
            this.showTitleStatus = showTitleStatus;
        }
        public String getSampleImgUrl() {
            return sampleImgUrl;
        }
        public void setSampleImgUrl(String sampleImgUrl) {
            this.sampleImgUrl = sampleImgUrl;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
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
        public Long getItemMainTitleId() {
            return itemMainTitleId;
        }
        public void setItemMainTitleId(Long itemMainTitleId) {
            this.itemMainTitleId = itemMainTitleId;
        }
        public String getIsConfigureMore() {
            return isConfigureMore;
        }
        public void setIsConfigureMore(String isConfigureMore) {
            this.isConfigureMore = isConfigureMore;
        }
        public String getShowTitle() {
            return showTitle;
        }
        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }
        public int getShowTitleId() {
            return showTitleId;
        }
        public void setShowTitleId(int showTitleId) {
            this.showTitleId = showTitleId;
        }
        public void setId(int id) {
            this.id = id;
        }
        public String getCloumType() {
            return cloumType;
        }
        public void setCloumType(String cloumType) {
            this.cloumType = cloumType;
        }
        public String getCloumTypeValue() {
            return cloumTypeValue;
        }
        public void setCloumTypeValue(String cloumTypeValue) {
            this.cloumTypeValue = cloumTypeValue;
        }
        public String getCloumName() {
            return cloumName;
        }
        public void setCloumName(String cloumName) {
            this.cloumName = cloumName;
        }
        public String getShowCloumName() {
            return showCloumName;
        }
        public void setShowCloumName(String showCloumName) {
            this.showCloumName = showCloumName;
        }
        public String getStyleCode() {
            return styleCode;
        }
        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }
        /**
         * Column type "5" returns templateName and never looks at styleCodeValue; any other value,
         * including a null cloumType, returns styleCodeValue, because the literal is the receiver
         * of equals. For example, with templateName "A" and styleCodeValue "B", cloumType "5"
         * gives "A" and cloumType "1" gives "B".
         */
        public String getStyleCodeValue() {
            if ("5".equals(cloumType)){
                return templateName;
            }else {
                return styleCodeValue;
            }
        }
        /**
         * Only affects what getStyleCodeValue returns when cloumType is not "5"; to change the
         * reported value of a type-"5" block, set templateName instead.
         */
        public void setStyleCodeValue(String styleCodeValue) {
            this.styleCodeValue = styleCodeValue;
        }
        public int getOrderNum() {
            return orderNum;
        }
        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
        public String getIconUrl() {
            return iconUrl;
        }
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
        public String getMaxItemCount() {
            return maxItemCount;
        }
        public void setMaxItemCount(String maxItemCount) {
            this.maxItemCount = maxItemCount;
        }
        public int getPageId() {
            return pageId;
        }
        public void setPageId(int pageId) {
            this.pageId = pageId;
        }
        public String getUpdateTime() {
            return updateTime;
        }
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
        public String getCreateTime() {
            return createTime;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreater() {
            return creater;
        }
        public void setCreater(String creater) {
            this.creater = creater;
        }
        public String getUpdater() {
            return updater;
        }
        public void setUpdater(String updater) {
            this.updater = updater;
        }
        public String getState() {
            return state;
        }
        public void setState(String state) {
            this.state = state;
        }
        public List<ModuleBean> getContent() {
            return content;
        }
        public void setContent(List<ModuleBean> content) {
            this.content = content;
        }
    }


    public static class ContentBean {

        private String cloumName;
        /**
         * No alternate is given, so only the exact key iconUrl fills this field; a JSON key named
         * iconUrlX would be ignored.
         */
        @SerializedName(value = "iconUrl")
        private String iconUrlX;
        private String publishWords;
        private String publishPicUrl;
        private String matterName;
        private String matterId;
        /**
         * headerTypeX and headerTypeValueX map to headerType and headerTypeValue, the same keys
         * the outer class reads into its own fields.
         */
        @SerializedName(value = "headerType")
        private String headerTypeX;
        @SerializedName(value = "headerTypeValue")
        private String headerTypeValueX;
        private String publishTitle;
        private String mainTitle;
        private String subTitle;
        private String jumpUrl;
        @SerializedName(value = "creater")
        private String createrX;
        @SerializedName(value = "createTime")
        private String createTimeX;
        @SerializedName(value = "updater")
        private String updaterX;
        @SerializedName(value = "updateTime")
        private String updateTimeX;
        private String remark;
        /**
         * Read from and written back to the key state, not stateX.
         */
        @SerializedName(value = "state")
        private String stateX;
        private int normalLayoutId;//关联的正常模块 id
        private String mgmtMatterLibViewVO;
        /**
         * An int mapped to the key id, so an absent id reads as 0 and cannot be told from a real
         * 0.
         */
        @SerializedName(value = "id")
        private int idX;
        /**
         * orderNum here is a String, unlike the int orderNum in NormalLayoutListBean, so moving a
         * value between the two needs a conversion.
         */
        private String type;
        private String typeValue;
        private String orderNum;
        private String weatherJump;
        /**
         * jumpPageType and jumpPageTypeValue are two independent fields here, unlike
         * NormalLayoutListBean where jumpPageType is only an alternate key. A JSON object that has
         * both keeps both values.
         */
        private String jumpPageType;
        private String jumpPageTypeValue;
        /**
         * layoutId and pageId are strings here, while pageId is an int in NormalLayoutListBean.
         */
        private String layoutId;
        private String pageId;
        /**
         * isdelete and status are kept as raw strings; no method here interprets them.
         */
        private String isdelete;
        private String status;
        private String jumpPageId;
        /**
         * Callers must use the X-suffixed accessors such as getIdX and getStateX; there is no
         * getId or getState on this class.
         */
        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        public String getCloumName() {
            return cloumName;
        }

        public void setCloumName(String cloumName) {
            this.cloumName = cloumName;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getWeatherJump() {
            return weatherJump;
        }

        public void setWeatherJump(String weatherJump) {
            this.weatherJump = weatherJump;
        }

        public String getJumpPageType() {
            return jumpPageType;
        }

        public void setJumpPageType(String jumpPageType) {
            this.jumpPageType = jumpPageType;
        }

        public String getJumpPageTypeValue() {
            return jumpPageTypeValue;
        }

        public void setJumpPageTypeValue(String jumpPageTypeValue) {
            this.jumpPageTypeValue = jumpPageTypeValue;
        }

        public String getIconUrlX() {
            return iconUrlX;
        }

        public void setIconUrlX(String iconUrlX) {
            this.iconUrlX = iconUrlX;
        }

        public String getPublishWords() {
            return publishWords;
        }

        public void setPublishWords(String publishWords) {
            this.publishWords = publishWords;
        }

        public String getPublishPicUrl() {
            return publishPicUrl;
        }

        public void setPublishPicUrl(String publishPicUrl) {
            this.publishPicUrl = publishPicUrl;
        }

        public String getMatterName() {
            return matterName;
        }

        public void setMatterName(String matterName) {
            this.matterName = matterName;
        }

        public String getMatterId() {
            return matterId;
        }

        public void setMatterId(String matterId) {
            this.matterId = matterId;
        }

        public String getHeaderTypeX() {
            return headerTypeX;
        }

        public void setHeaderTypeX(String headerTypeX) {
            this.headerTypeX = headerTypeX;
        }

        public String getHeaderTypeValueX() {
            return headerTypeValueX;
        }

        public void setHeaderTypeValueX(String headerTypeValueX) {
            this.headerTypeValueX = headerTypeValueX;
        }

        public String getPublishTitle() {
            return publishTitle;
        }

        public void setPublishTitle(String publishTitle) {
            this.publishTitle = publishTitle;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public String getCreaterX() {
            return createrX;
        }

        public void setCreaterX(String createrX) {
            this.createrX = createrX;
        }

        public String getCreateTimeX() {
            return createTimeX;
        }

        public void setCreateTimeX(String createTimeX) {
            this.createTimeX = createTimeX;
        }

        public String getUpdaterX() {
            return updaterX;
        }

        public void setUpdaterX(String updaterX) {
            this.updaterX = updaterX;
        }

        public String getUpdateTimeX() {
            return updateTimeX;
        }

        public void setUpdateTimeX(String updateTimeX) {
            this.updateTimeX = updateTimeX;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStateX() {
            return stateX;
        }

        public void setStateX(String stateX) {
            this.stateX = stateX;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getJumpPageId() {
            return jumpPageId;
        }

        public void setJumpPageId(String jumpPageId) {
            this.jumpPageId = jumpPageId;
        }
        /**
         * An int, so it reads as 0 when the key is missing.
         */
        public int getNormalLayoutId() {
            return normalLayoutId;
        }
        public void setNormalLayoutId(int normalLayoutId) {
            this.normalLayoutId = normalLayoutId;
        }

        public String getMgmtMatterLibViewVO() {
            return mgmtMatterLibViewVO;
        }

        public void setMgmtMatterLibViewVO(String mgmtMatterLibViewVO) {
            this.mgmtMatterLibViewVO = mgmtMatterLibViewVO;
        }
    }

}
