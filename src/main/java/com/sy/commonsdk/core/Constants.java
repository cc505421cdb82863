package com.sy.commonsdk.core;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.http.Api;

/**
 * App-wide constants: the environment, the WeChat ids and the app's own H5 pages.
 */
public interface Constants {

    /**
     * True in the production build.
     */
    boolean IS_PRODUCE_ENVIRONMENT = ArmsUtils.isProduce();

    /**
     * The WeChat open-platform app id and the original id of the signing mini program; this build has
     * none of its own.
     */
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    String WECHAT_MINIPROGRAM = "YOUR_WECHAT_MINIPROGRAM_ID";

    /**
     * SPUtils key of the city code scene the user picked last.
     */
    String SCENE = "scene";

    /**
     * Submission form of the work-production service; %s is the session status kept after the cookie
     * exchange.
     */
    String HTML_WORK_PRODUCTAION_SUBMIT = Api.APP_DOMAIN + "/html/workProduction/#/submit?status=%s";

    /**
     * Explanation of the enterprise service code.
     */
    String HTML_MATTER_ENTERPRISE_CODE = "/html/shbStaticPage/enterpriseCode";

    interface HtmlConstants {

        /**
         * The page that a shared link of the app opens.
         */
        String HTML_SHARE = Api.APP_DOMAIN + "/html/share/index.html";

        String HTML_BEAUTIFUL_GUANGZHOU = "/html/shbStaticPage/beautifulGuangzhou";
    }
}
