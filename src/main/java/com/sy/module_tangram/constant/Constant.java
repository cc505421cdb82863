/*
 * String constants in one interface: a few item field keys, then style codes grouped by page or
 * series (page sections, home, GG, enterprise, WZ, header variants, statistics types). Values are
 * plain strings, so matching is by exact text, and several codes in different groups share one
 * value, which makes them indistinguishable once reduced to the string.
 */
package com.sy.module_tangram.constant;

public interface Constant {
    /**
     * Field keys whose values differ from the constant names, e.g. MATTER_ICON_URL is
     * "moduleIconUrl" and MATTER_NAME is "mainName".
     */
    String MATTER_ICON_URL = "moduleIconUrl";//图标
    String MATTER_NAME = "mainName";//主标
    String MATTER_BG_URL = "backgroundUrl";
    String MATTER_SUBNAME = "subName";//副标

    /**
     * Header and bottom styles use word codes while content styles use digit strings; "0100" is
     * its own four-character code and does not equal "01".
     */
    String STYLE_PAGE_HEADER_01 = "headre_01";//服务首页1号样式
    String STYLE_PAGE_HEADER_02 = "headre_02";//服务首页搜索框样式
    String STYLE_PAGE_CONTENT_01 = "01";
    String STYLE_PAGE_CONTENT_02 = "02";
    String STYLE_PAGE_CONTENT_03 = "03";
    String STYLE_PAGE_CONTENT_0100 = "0100";
    String STYLE_PAGE_CONTENT_05 = "05";
    String STYLE_PAGE_CONTENT_04 = "04";
    String STYLE_PAGE_CONTENT_06 = "06";
    /**
     * "006" and "007" differ from "06" and "07" only by a leading zero; string equality keeps them
     * apart, but parsing as numbers would turn "006" and "06" both into 6.
     */
    String STYLE_PAGE_CONTENT_06_HEADER = "006";
    String STYLE_PAGE_CONTENT_07 = "07";
    String STYLE_PAGE_CONTENT_07_HEADER = "007";
    String STYLE_PAGE_CONTENT_08 = "08";
    String STYLE_PAGE_CONTENT_09 = "09";
    String STYLE_PAGE_CONTENT_11 = "11";
    String STYLE_PAGE_CONTENT_12 = "12";
    String STYLE_PAGE_CONTENT_TEXT= "text_01";
    String STYLE_PAGE_BOTTOM_01 = "bottom_01";//服务首页底部样式

    /*---------以下有固定的样式使用---------*/
    String STYLE_HOME_14 = "14";//十四个应用 公共
    String STYLE_HOME_15 = "15";//专项服务
    String STYLE_HOME_16 = "16";//我的应用
    String STYLE_HOME_17 = "17";//公共服务
    String STYLE_HOME_18 = "18";//工作部门
    String STYLE_HOME_19 = "19";//党群部门
    String STYLE_HOME_20 = "20";//生活公共服务：便民服务
    String STYLE_HOME_21 = "21";//党群部门
    String STYLE_HOME_22 = "22";//工会
    String STYLE_HOME_23 = "23";//共青团
    String STYLE_HOME_24 = "24";//妇联

    /*--------以下为GG系列样式-----------*/
    String STYLE_GG_01 = "GG-01";//GG-01
    String STYLE_GG_02 = "GG-02";//GG-02
    String STYLE_GG_03 = "GG-03";//GG-03
    String STYLE_GG_04 = "GG-04";//GG-04
    String STYLE_GG_05 = "GG-05";//GG-05

    String STYLE_JG_03 = "JG-03";//JG-03

    /**
     * "07", "08" and "09" here repeat the values of STYLE_PAGE_CONTENT_07, 08 and 09, so a style
     * string of "08" matches both names.
     */
    String STYLE_WORK_COMMON_07 = "07";//党建工作——公共服务--主要应用11
    String STYLE_WORK_THEME_08 = "08";//党建工作——主题服务——第一组3
    /**
     * "003" is distinct from STYLE_PAGE_CONTENT_03, whose value is "03".
     */
    String STYLE_NEW_03 = "003";//党建首页------提醒老师1
    String STYLE_WORK_DEPARTMENT_09 = "09";//党建工作——各县级部门单位--第二组2

    String STYLE_WORK_DISTRICT_LEVEL_10 = "10";//党建工作——区级部门——第二组2
    String STYLE_COMMON_IMAGE = "style_common_image";
    /**
     * These reuse the values "02", "04", "06", "12" and "05" already held by the
     * STYLE_PAGE_CONTENT constants.
     */
    String STYLE_SPECIAL_02 = "02";
    String STYLE_SEVRICE_04 = "04";
    String STYLE_LIVE_NEARBY_06 = "06";
    String STYLE_LIVE_SERVICE_12 = "12";
    String STYLE_LIVE_MATTER_05 = "05";
    String STYLE_ENTERPRISE_HOME_LIFECYCLE_HEADER="enterprise_home_lifecycle_header";//企业首页
    String STYLE_ENTERPRISE_HOME_FEATURE="27";//企业特色引导栏
    /**
     * Some style codes are class-like names such as "EnterpriseWorkTabMatterView"; here they are
     * only strings and must match exactly, case included.
     */
    String STYLE_ENTERPRISE_WORK_TAB="EnterpriseWorkTabMatterView";//企业业务tab分页
    String STYLE_ENTERPRISE_WORK_HOT="EnterpriseWorkHotMatterView";//企业热门业务样式
    String STYLE_ENTERPRISE_01="26";//搜索工具条
    String STYLE_ENTERPRISE_RESOURCE_MAP="EnterpriseResourceMapMatterView";//企业资源地图样式
    String STYLE_ENTERPRISE_POLICY = "29";//新企服df
    String STYLE_AD_14 = "ad_1";//广告轮播
    /**
     * "639" is also the value of STYLE_TYPE_639, and "29" above equals STYLE_TYPE_29.
     */
    String STYLE_ENTERPRISE_APPEAL = "639";//诉求反馈
    String STYLE_ENTERPRISE_APPEAL_HEADER = "appeal_header";//诉求反馈headr
    String STYLE_ENTERPRISE_POLICY_HEADER="policy_header";//政策查询

    String STYLE_HOME_HOT = "638";//专项应用
    String STYLE_CONTAINER_FIX_13="13";





/*-----------市民云--------------*/
    String STYLE_WZ_01="WZ-01";
    String STYLE_WZ_02="WZ-02";
    String STYLE_WZ_03="WZ-03";
    String STYLE_WZ_04="WZ-04";
    String STYLE_WZ_05="WZ-05";
    String STYLE_WZ_06="WZ-06";
    String STYLE_WZ_07="WZ-07";
    String STYLE_WZ_08="WZ-08";
    String STYLE_WZ_09="WZ-09";
    String STYLE_WZ_10="WZ-10";
    String STYLE_WZ_11="WZ-11";
    String STYLE_WZ_12="WZ-12";
    String STYLE_WZ_13="WZ-13";
    String STYLE_WZ_14="WZ-14";
    String STYLE_WZ_15="WZ-15";
    String STYLE_WZ_16="WZ-16";
    String STYLE_WZ_17="WZ-17";
    String STYLE_WZ_18="WZ-18";
    String STYLE_WZ_19="WZ-19";
    String STYLE_WZ_20="WZ-20";
    String STYLE_WZ_21="WZ-21";
    String STYLE_WZ_22="WZ-22";
    String STYLE_WZ_23="WZ-23";
    String STYLE_WZ_24="WZ-24";
    String STYLE_WZ_25="WZ-25";
    String STYLE_WZ_26="WZ-26";
    /**
     * Sub-variants extend the base code with a suffix, e.g. "WZ-26" becomes "WZ-26-01".
     */
    String STYLE_WZ_26_01="WZ-26-01";
    String STYLE_WZ_26_02="WZ-26-02";
    String STYLE_WZ_27="WZ-27";
    String STYLE_WZ_28="WZ-28";
    String STYLE_WZ_28_01="WZ-27-01";
    String STYLE_WZ_28_02="WZ-27-02";
    String STYLE_WZ_29="WZ-29";
    String STYLE_WZ_30="WZ-30";
    String STYLE_WZ_31="WZ-31";
    String STYLE_WZ_32="WZ-32";
    String STYLE_WZ_32_01="WZ-32-01";
    String STYLE_WZ_33="WZ-33";
    String STYLE_WZ_34="WZ-34";
    String STYLE_WZ_34_01="WZ-34-01";
    String STYLE_WZ_35="WZ-35";
    String STYLE_WZ_35_01="WZ-35-01";
    String STYLE_WZ_36="WZ-36";
    String STYLE_WZ_37="WZ-37";
    String STYLE_WZ_38="WZ-38";
    String STYLE_XF_01="XF-01";





    //页头版
    String STYLE_WZ_HEADER_01="WZ_HEADER_01";
    /**
     * Header variants use underscores, unlike the hyphenated WZ content codes, so
     * "WZ_HEADER_02_WHITE" and "WZ_HEADER_02" are separate keys.
     */
    String STYLE_WZ_HEADER_02="WZ_HEADER_02";
    String STYLE_WZ_HEADER_02_WHITE="WZ_HEADER_02_WHITE";
    String STYLE_WZ_HEADER_03="WZ_HEADER_03";
    String STYLE_WZ_HEADER_04="WZ_HEADER_04";
    String STYLE_WZ_HEADER_ICON="WZ_HEADER_ICON";

    /**
     * Separators are mixed: "WZ-19_HEADER" keeps a hyphen while "WZ_01_HEADER" uses underscores
     * throughout, so lookups must use the exact text.
     */
    String STYLE_WZ_19_HEADER="WZ-19_HEADER";
    String STYLE_WZ_23_HEADER="WZ-23_HEADER";
    String STYLE_WZ_01_HEADER="WZ_01_HEADER";
    String STYLE_WZ_02_HEADER="WZ_02_HEADER";
    String STYLE_WZ_03_HEADER="WZ_03_HEADER";
    String STYLE_WZ_05_HEADER="WZ_05_HEADER";
    String STYLE_WZ_05_FOOTER="WZ_05_FOOTER";
    String STYLE_WZ_38_HEADER="WZ-38_HEADER";

    String STYLE_TYPE_TRACKS="style_type_tracks";


    //那环境统计里边的
    String STYLE_TYPE_29="29";
    /**
     * Statistics type codes are bare numeric strings; "30" has no constant, so the run goes 29,
     * 31, 32 and on.
     */
    String STYLE_TYPE_31="31";
    String STYLE_TYPE_32="32";
    String STYLE_TYPE_33="33";
    String STYLE_TYPE_34="34";
    String STYLE_TYPE_35="35";
    String STYLE_TYPE_36="36";
    String STYLE_TYPE_37="37";

    String STYLE_TYPE_639="639";
    /**
     * Five-digit codes such as "20641" are separate strings and never equal shorter codes like
     * "20".
     */
    String STYLE_TYPE_20641="20641";
    String STYLE_TYPE_20645="20645";
    String STYLE_TYPE_20646="20646";
    String STYLE_TYPE_20647="20647";
    /**
     * "26" equals STYLE_ENTERPRISE_01 and "28" stands alone; both are compared as text, not
     * numbers.
     */
    String STYLE_TYPE_26="26";
    String STYLE_TYPE_28="28";
}
