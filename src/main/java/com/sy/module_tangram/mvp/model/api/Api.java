/*
 * Holds the endpoint paths used by TangramService annotations. Relative entries are resolved
 * against the Retrofit base URL. A segment in braces is a placeholder that Retrofit fills from the
 * @Path parameter of the same name, for example {ids} from @Path("ids").
 */
package com.sy.module_tangram.mvp.model.api;

/**
 * Fields of an interface are implicitly public static final, so these values are compile-time
 * constants and can appear inside annotations.
 */
public interface Api {

    /**
     * 首页广告
     */
    String HOME_GET_HOME_AD = "/office/hall/getHomeImg?";
    /**
     * 生活广告
     */
    String TANGRAM_GET_LIVE_AD = "/office/hall/getLifeImg";
    /**
     * 通知公告
     */
    String APP_POSTER = "/webplatform/indexnotice/appNotice";
    /**
     * 公告
     */
    String TANGRAM_ANNOUNCEMENT = "/webplatform/app/announcement/announcementList";
    /**
     * 工作广告
     */
    String WORK_GET_WORK_AD = "/office/hall/findImgList";
    /**
     * 获取Tangram配置
     */
    String TANGRAM_GET_CONTENT_CONFIGURATION = "/webplatform/app/getPageLayout/{id}";
    /**
     * Older layout endpoint for a page. It takes the same {id} as the path above and returns the
     * same response type.
     */
    String TANGRAM_GET_OLD_CONTENT_CONFIGURATION = "/webplatform/restructure/layout/page/app/{id}";

    /**
     * APP
     */
    String APP_CONFIGURATIONBEAN = "/webplatform/restructure/classification/app/findMenuTreeList";
    /**
     * Posted with a caller-built body by getEnterpriseHotService.
     */
    String APP_ENTERPRISE_HOT_SERVICE = "/webplatform/restructure/search/app/list";

    /**
     * Posted with a body by getMacrocodeStatus and answered as a MacrocodeBean.
     */
    String APP_MACROCODE = "/group/smartCode/healthInfo/getWarningInfo";


    /**
     * MATTER
     */
    String TANGRAM_GET_MODULE = "/webplatform/restructure/layout/homepage/getHomepageByModulePid/{ids}";
    /**
     * Carries no placeholder; the ids travel as the normalIds query parameter.
     */
    String TANGRAM_GET_CONTENT_MATTER = "/webplatform/restructure/content/list";
    /**
     * 新事项
     */
    String TANGRAM_NEW_MATTER = "/webplatform/app/newMatterMgmt/getOneNewMatterApp";

    /**
     * HOME
     */
    // home_服务广告
    String HOME_GET_BANNER = "/webplatform/restructure/img/searchImgList";

    // home_天气
    String HOME_WEATHER = "http://203.0.113.10/gzwxInterface/data/getSkData";

    /**
     * 图书馆
     */
    String TANGRAM_LIBRARY_IS_AUTH = "/library/book/judgeLogin";
    /**
     * Authorization and sign-in both answer with LibraryUserInfoBean, while the judgeLogin check
     * above returns an untyped HttpResponse.
     */
    String TANGRAM_LIBRARY_AUTH = "/library/book/authorization";
    String TANGRAM_LIBRARY_LOGIN = "/library/book/Signin";

    /**
     * 收藏
     */
    String TANGRAM_PAGE_IS_COLLECT = "/webplatform/restructure/favorites/checkStored/{id}";
    /**
     * Adding and deleting favorites both send a POST body, whereas the check above puts the page
     * id into the path.
     */
    String TANGRAM_PAGE_ADD_COLLECT = "/webplatform/restructure/favorites/add";
    String TANGRAM_PAGE_DELETE_COLLECT = "/webplatform/restructure/favorites/delete";
}
