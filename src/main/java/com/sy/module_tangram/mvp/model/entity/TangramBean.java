/*
 * A plain bean for one card: a type string, an optional StyleBean, and header, item-list and
 * footer cells of TangramItemBean. Gson maps JSON keys to these field names by default, so
 * renaming a field changes the key read and written. Any field whose key is absent stays null
 * after parsing; no defaults are filled and nothing is validated. StyleBean nests as the card's
 * style object and follows the same rules.
 */
package com.sy.module_tangram.mvp.model.entity;

import com.sy.commonsdk.entity.TangramItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * One card of a Tangram page as the engine reads it from JSON (serialised with Gson): the container type
 * ("container-oneColumn", "container-fourColumn", "container-banner", ...), its style, and the cells of its header,
 * body and footer.
 */
public class TangramBean implements Serializable {
    private String type;
    private StyleBean style;
    private TangramItemBean header;
    /**
     * Body cells in list order. This is null, not empty, when the JSON carries no items key.
     */
    private List<TangramItemBean> items;
    private TangramItemBean footer;

    /**
     * Gson can create instances through this no-argument constructor before setting fields from
     * the JSON.
     */
    public TangramBean() {
    }

    /**
     * Sets only the type; style, header, items and footer stay null.
     */
    public TangramBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public StyleBean getStyle() {
        return style;
    }

    public void setStyle(StyleBean style) {
        this.style = style;
    }

    public TangramItemBean getHeader() {
        return header;
    }

    public void setHeader(TangramItemBean header) {
        this.header = header;
    }

    public List<TangramItemBean> getItems() {
        return items;
    }

    public void setItems(List<TangramItemBean> items) {
        this.items = items;
    }

    public TangramItemBean getFooter() {
        return footer;
    }

    public void setFooter(TangramItemBean footer) {
        this.footer = footer;
    }

    /**
     * The card's style under the engine's keys: margin and padding as [top, right, bottom, left] in dp, the
     * background colour or image, the gaps between cells, and the banner's paging.
     */
    public static class StyleBean implements Serializable {
        /**
         * Boxed and list fields stay null when their key is missing. Gson omits null fields when
         * writing by default, so an unset value is dropped rather than sent as zero or false.
         */
        private List<Integer> margin;
        private List<Integer> padding;
        private String bgColor;
        private String bgImgUrl;
        /**
         * hGap and vGap are primitive and public: they read 0 when absent and, unlike the boxed
         * fields, are always written. Neither has a getter, so callers read the fields directly.
         */
        public int hGap;
        public int vGap;
        private Double itemRatio;
        private Double pageRatio;
        private Integer pageWidth;
        private Integer pageHeight;
        private List<Integer> rows;
        private Integer autoScroll;
        private Boolean infinite;
        private Boolean hasIndicator;
        private String indicatorImg1;
        private String indicatorImg2;
        private String indicatorPosition;
        private String align;
        private Integer y;

        public StyleBean() {
        }

        /**
         * Sets only the background colour; every other style value stays null, or 0 for the two
         * gaps.
         */
        public StyleBean(String bgColor) {
            this.bgColor = bgColor;
        }

        public List<Integer> getMargin() {
            return margin;
        }

        public void setMargin(List<Integer> margin) {
            this.margin = margin;
        }

        public List<Integer> getPadding() {
            return padding;
        }

        public void setPadding(List<Integer> padding) {
            this.padding = padding;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        /**
         * setHGap and sethGap both write hGap, so either spelling of the setter reaches the same
         * field.
         */
        public void setHGap(int hGap) {
            this.hGap = hGap;
        }

        public void sethGap(int hGap) {
            this.hGap = hGap;
        }

        /**
         * Apart from direct field access, this is the only way to set vGap.
         */
        public void setvGap(int vGap) {
            this.vGap = vGap;
        }

        public Double getItemRatio() {
            return itemRatio;
        }

        public void setItemRatio(Double itemRatio) {
            this.itemRatio = itemRatio;
        }

        public Double getPageRatio() {
            return pageRatio;
        }

        public void setPageRatio(Double pageRatio) {
            this.pageRatio = pageRatio;
        }

        public Integer getPageWidth() {
            return pageWidth;
        }

        public void setPageWidth(Integer pageWidth) {
            this.pageWidth = pageWidth;
        }

        public Integer getPageHeight() {
            return pageHeight;
        }

        public void setPageHeight(Integer pageHeight) {
            this.pageHeight = pageHeight;
        }

        public List<Integer> getRows() {
            return rows;
        }

        public void setRows(List<Integer> rows) {
            this.rows = rows;
        }

        public Integer getAutoScroll() {
            return autoScroll;
        }

        public void setAutoScroll(Integer autoScroll) {
            this.autoScroll = autoScroll;
        }

        /**
         * Returns the boxed value, so the result may be null; unboxing it into a boolean without a
         * check throws NullPointerException.
         */
        public Boolean isInfinite() {
            return infinite;
        }

        public void setInfinite(Boolean infinite) {
            this.infinite = infinite;
        }

        /**
         * Null when the key was absent, like isInfinite; it must be checked before unboxing.
         */
        public Boolean getHasIndicator() {
            return hasIndicator;
        }

        public void setHasIndicator(Boolean hasIndicator) {
            this.hasIndicator = hasIndicator;
        }

        public String getIndicatorImg1() {
            return indicatorImg1;
        }

        public void setIndicatorImg1(String indicatorImg1) {
            this.indicatorImg1 = indicatorImg1;
        }

        public String getIndicatorImg2() {
            return indicatorImg2;
        }

        public void setIndicatorImg2(String indicatorImg2) {
            this.indicatorImg2 = indicatorImg2;
        }

        public String getIndicatorPosition() {
            return indicatorPosition;
        }

        public void setIndicatorPosition(String indicatorPosition) {
            this.indicatorPosition = indicatorPosition;
        }

        public String getAlign() {
            return align;
        }

        public void setAlign(String align) {
            this.align = align;
        }

        /**
         * Nullable like the other boxed style values, so callers must check it before using it as
         * an int.
         */
        public Integer getY() {
            return y;
        }

        public void setY(Integer y) {
            this.y = y;
        }
    }
}
