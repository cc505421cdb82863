/*
 * Holds the string keys under which values are stored and read back, such as the login mode,
 * mobile number, search histories, location, city and notification flags. The fields are
 * implicitly public static final compile-time constants, so a changed value reaches callers only
 * when they are recompiled. An entry saved under the old string is not found under the new one.
 */
package com.sy.commonsdk.core;

public interface SPConstants {

    /**
     * APP and CITY end in an underscore and are not joined to any key here. APP_CURRENT_VERSION
     * and the notification keys spell the same "main_" text out literally, and
     * CITY_CODE_VERIFY_DURATION starts with "city_".
     */
    String APP = "main_";
    //H5存储自定义key
    String APP_H5_ITEM = "app_h5_item";
    //是否已经同意相关协议
    String APP_IS_AGREE_AGREEMENT = "is_agree_agreement";
    String APP_IS_INIT_TAB = "is_init_tab";
    //是否短信登录
    String GLOBAL_IS_SMS = "sms";
    //是否微通道登录
    String GLOBAL_IS_WII = "is_wii";
    //手机号
    String MOBILE = "mobile";
    //主页手势
    String GESTURE = "gesture";
    /**
     * Keys match as whole strings, so "search_history_new" and "search_history_new_old" name
     * separate entries even though one begins with the other. SEARCH_HISTORY below is a fourth
     * distinct key.
     */
    String SEARCH_HISTORY_NEW = "search_history_new";
    String SEARCH_HISTORY_NEW_ENTERPRISE = "search_history_new_enterprise";
    String SEARCH_HISTORY_NEW_OLD = "search_history_new_old";
    //城市默认切换地址
    String APP_CITY_CODE_FIRST = "app_city_code_first";
    String APP_CODE_ENTERPRISE_INFO = "code_enterprise_info";
    String SP_APP_WORK_AREA = "sp_app_work_area";
    String SP_APP_HOME_AREA = "sp_app_home_area";
    String APP_LICENSE_FIRST_ALL_BIND = "app_license_first_all_bind";
    //主页第一次显示的fragment
    String APP_CURRENT_INDEX = "app_current_index";
    String APP_CURRENT_ROUTE = "app_current_route";
    //wii通道的token
    String WII_TOKEN = "wii_token";
    String APP_MATTER_VERSION = "app_matter_version";
    String APP_MATTER_IS_UPDATE = "app_matter_is_update";
    //app缓存老的版本号
    String APP_CURRENT_VERSION = "main_current_version";
    String MINE_CODE = "mine_code";
    //搜索记录
    String SEARCH_HISTORY = "search_history";
    String CITY = "city_";
    String APP_WII_LAST_TIME = "app_wii_last_time";
    String APP_WII_LAST_TIME_CITY_CODE = "app_wii_last_time_city_code";
    //应用启动定位
    String APPLICATION_ON_CREATE_LOCATION = "application_on_create_location";
    //web测试历史
    String MINE_WEB_TEST_HISTORY = "mine_web_test_history";
    //定位信息存储
    String aMapLocation = "AMapLocation";
    String ISWEBDEV = "is_web_dev";
    //老地址存储
    String OLD_ADDRESS = "OLD_ADDRESS";
    //微页面是否编辑常用事项
    String TANGRAM_IS_EDIT_COMMON_MATTER = "tangram_is_edit_common_matter";
    String CITY_CODE_VERIFY_DURATION = "city_city_code_verify_duration";
    //应急事务工作平台得CID存储
    String WORK_PRODUCTION_CID = "work_production_cid";
    //应急事务工作平台得Cookie存储
    String WORK_PRODUCTION_COOKIE = "work_production_cookie";
    String WORK_PRODUCTION_STATUS = "work_production_status";
    //应急事务工作平台得应急关闭时间
    String WORK_PRODUCTION_TIME = "work_production_time";
    //工作台添加得html版href地址
    String HTML_ROBOT_URL = "html_robot_url";
    //MainActivity弹出得通知提示
    String APP_OPEN_THE_NOTIFICATION = "main_open_the_notification";
    String APP_NOTIFICATION_GUIDE_SHOWN = "main_notification_guide_shown";
    //加密用户认证信息
    String ENCRYPT_USER_INFO = "EncryptUserInfo";
    String HOME_MORE_SERVICE_MATTER = "home_more_service_matter";
    String HOME_MORE_SERVICE_MINE = "home_more_service_mine";
}
