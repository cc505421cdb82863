/*
 * Holds the home module's endpoint addresses. Most are paths relative to the Retrofit base URL and
 * are used directly in HomeService annotations. The weather and cookie entries are full addresses;
 * the cookie one is passed at call time through @Url.
 */
package com.sy.module_home.mvp.model.api;

import com.jess.arms.utils.ArmsUtils;

public interface Api {
    //天气获取
    String HOME_WEATHER = "http://203.0.113.10/gzwxInterface/data/getSkData";
    //首页广告获取
    String HOME_GET_HOME_AD = "/office/hall/getHomeImg?";
    //获取纯配置接口
    String HOME_MORE_SERVICE_CONFIGURATION = "/webplatform/app/getModuleClassificationlist";
    //获取服务列表
    String HOME_MORE_SERVICE_MATTER = "/webplatform/app/getHomepageByModulePid/{ids}";
    //获取推送列表
    String HOME_GET_MESSAGE_LIST = "/webplatform/uMsgCenter/v1/my/list";
    //获取消息未读
    String HOME_GET_MESSAGE_UNREAD_NUM = "/webplatform/uMsgCenter/v1/getUnreadNum";
    //获取推送详情
    String HOME_JPUSH_DETAIL = "/webplatform/mgmtJPush/getOne";
    //阅读消息
    String HOME_MESSAGE_READ = "/webplatform/uMsgCenter/v1/read";
    //一键阅读消息
    String HOME_MESSAGE_ALL_READ = "/webplatform/uMsgCenter/v1/allRead";
    //点击分享获取数据
    String HOME_GET_SERVICE_LIST = "/webplatform/matterSpecial/getSpecialOrCategoryList";
    //获取用户反馈详情接口
    String HOME_FEEDBACK_DETAIL = "/webplatform/mgmtUserFeedback/getListDetails";
    //获取设置用户权限接口
    String HOME_WORK_PRODUCTION_USER_TYPE = "/other/enterpriseAppeal/checkEnterprise";
    //获取工作生产获取cookie
    String HOME_WORK_PRODUCTION_GET_COOKIE = System.getProperty("licence.url", ArmsUtils.isProduce() ? "https://api.service-portal.example" : "https://bs-test.vendor-platform.example") + "/tif/app/sso/token2session";
    //获取工作生产获取用户基础信息
    String HOME_WORK_PRODUCTION_GET_USER_INTO = "/other/enterpriseAppeal/getUserInfo";
    //获取登录用户信息
    String LOGIN_GET_SIGN_USER_INFO = "/user/getGzUserInfo";
}
