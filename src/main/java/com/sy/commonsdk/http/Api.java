/*
 * Holds the app's shared HTTP constants: string result codes, the base domain, and relative
 * endpoint paths that the service interface places in Retrofit annotations. Path and code literals
 * are compile-time constants, so they are copied into the classes that use them. APP_DOMAIN, the
 * session-cookie URL and COMMON_SOCKET are computed at run time when the interface is first
 * initialized, and then stay fixed for the process. Those three read ArmsUtils.isProduce(),
 * EnvironmentSwitcher with Utils.getApp(), or JVM system properties, so these must be ready before
 * any of them is first read.
 */
package com.sy.commonsdk.http;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonsdk.util.Utils;
import com.xiaomai.environmentswitcher.EnvironmentSwitcher;

/**
 * Result codes are kept as strings, and several names share one value; SUCCESS and REQUEST_SUCCESS
 * are both "0", so they are interchangeable in any comparison.
 */
public interface Api {

    /**
     * 成功
     */
    String SUCCESS = "0";

    /**
     * 请求参数异常
     */
    String REQUEST_PARAM_INCORRECT = "1000";

    /**
     * 请求成功
     */
    String REQUEST_SUCCESS = "0";

    /**
     * 用户类型不正确
     */
    String ERROR_USER_INCORRECT = "1001";

    /**
     * 验证码不正确
     */
    String VADATION_INCORRECT = "1002";

    /**
     * 需先停用再删除
     */
    String FIRST_STOP_AFTER_DELETE = "1003";

    /**
     * 上传文件过大
     */
    String UPLOADING_FILE_OVERSIZE = "1004";

    /**
     * Values 1005 to 1015 form an unbroken run with exactly one constant per value.
     */
    String EDIT_COMMO_LEVEL = "1005";
    String COMMO_CLASS_RE = "1006";
    String COMMO_TRADEMARK_RE = "1007";
    String LOGISTICS_TEMPLATE_RE = "1008";
    String COMMO_ATTRIBUTE_RE = "1009";
    String USER_NOT_REGISTER = "1010";
    String USER_ALREADY_ADD = "1011";
    String COMMO_CLASS_DELETE = "1012";
    String COMMO_TRANDMARK_DELETE = "1013";
    String COMMO_STORE_OFF = "1014";
    String USER_FORBIDDEN = "1015";
    /**
     * 连续输错5次密码
     */
    String FIVE_ERR_PWDD = "1016";
    /**
     * From 1017 on, the values skip numbers (1021 to 1023, 1031, 1033 to 1037 and others do not
     * appear here).
     */
    String NAME_ONE_MODIFICATION = "1017";
    String NAME_EXIST = "1018";
    String ERROR_PHONE_EXIST = "1019";
    String VALIDATION_OVERTIME = "1020";
    String ONLY_FIVE_OPERATION = "1024";
    String BINDPHONELIKE = "1025";
    String MODIFICOUNTTHREE = "1026";
    String MODIFIPHONEOVERTHREE = "1027";
    String STORENAMEEXIT = "1028";
    String CODEEXIT = "1029";
    String COMPANYNAMEEXIT = "1030";
    String REPETITION = "1032";
    String IDCARDEXIT = "1038";
    String NOTMATCHIMGBANKCARD = "1041";
    String SERIVENULL = "1044";
    String BANKREPETION = "1074";


    /**
     * 用户未认证
     */
    String USER_UNVERIFIED = "208";

    /**
     * 账号没有权限操作
     */
    String NOT_PERMISSIONS = "403";

    /**
     * 当前用户没有授权
     */
    String USERWARRANT = "209";

    /**
     * API服务异常
     */
    String API_EXCPTION = "500";

    /**
     * 非税缴费状态
     */
    String NONTAXPAYSTATUS = "203";
    /**
     * NONTAXNOTHING equals APPLY_INFO_EXIST ("204"), just as NONTAXPAYSTATUS equals
     * NOT_BINDING_FUND_CARD ("203"), so a check on the value alone cannot tell either pair apart.
     */
    String NONTAXNOTHING = "204";

    /**
     * 手机号无效
     */
    String INVALIDPHONENUM = "202";
    /**
     * 参数无效
     */
    String INVALIDPARAMS = "201";
    /**
     * 版本重复
     */
    String VERSIONREPEAT = "201";

    /**
     * 登录失败
     */
    String LOGINFAIL = "100000";
    /**
     * 您没有权限访问该资源
     */
    String CURRUSERHASNOTPERMISSION = "100001";
    /**
     * 当前用户未登录
     */
    String CURRUSERNOTLOGIN = "100002";
    /**
     * 判断短信验证码是否发送失败
     */
    String SMS_FAIL = "101";

    /**
     * LIMITMESSAGE and NO_DEAL belong to the 10xx family but sit outside the sorted block above;
     * check them too, along with 1052, 1053 and 1055 further down, before picking a new 10xx
     * value, so that it does not repeat one.
     */
    String LIMITMESSAGE = "1082";

    String NO_DEAL = "1081";

    /**
     * 未登录
     */
    String NOTLOGININ = "1052";
    /**
     * 两次密码不一致
     */
    String PWD_NOT_LIKE = "1053";
    /**
     * 用户名密码不正确
     */
    String PASSOWRDINCOREECT = "1055";

    /**
     * 法人用户已存在
     */
    String LEGALUSER_EXISTED = "701";
    /**
     * 当前用户名已存在该认证名称
     */
    String USER_AN_UNIN_AUTH_NAME = "200002";
    /**
     * 本人已认证名称使用其他认证方式
     */
    String CURRENT_USER_HAS_AUTH_PHONE_NOT_EQUAL = "200005";
    /**
     * 当前手机号已认证
     */
    String CURRENT_PHONE_HAS_AUTH = "200004";
    /**
     * 号码已实名
     */
    String USER_REAL_AUTH_NAME = "200003";
    /**
     * 微信已绑定手机号
     */
    String PHONE_BINGDING_WX_EXIST = "200001";

    /**
     * 必须是实名认证用户才能进行操作
     */
    String MUST_CHECK_AUTH_REAL_NAME = "200006";

    /**
     * 当前用户还没设置密码
     */
    String PASSWORD_NOT_SET = "200007";

    /**
     * wxopenid没有绑定手机号
     */
    String WXOPENID_NOT_BIND_PHONE = "200008";

    /**
     * wxopenid不正确
     */
    String WXOPENID_NOT_CORRECRT = "200009";

    /**
     * wxopenid绑定后请求失败
     */
    String WXOPENID_NOT_FAIL = "2000010";

    /**
     * wxopenid已绑定手机号，且不为空
     */
    String WXOPENID_HAS_BIND_PHONE = "200011";

    /**
     * 用户未绑定默认金融
     */
    String NOT_BINDING_FUND_CARD = "203";

    /**
     * 暂无您所查询的用户信息
     */
    String USER_INFO_NOEXIST = "205";

    /**
     * 暂无所查询的公积金信息
     */
    String SYS_NOEXIST_FUNDINFO = "205";

    /**
     * 未绑定社保卡
     */
    String NOT_BINDING_INSURANCE_CARD = "205";

    /**
     * No other constant here holds "220".
     */
    String BINDING_INSURANCE_CARD = "220";

    /**
     * 暂无您所查询的车辆信息
     */
    String VEHICL_USER_INFO_NOEXIST = "205";
    /**
     * 暂无您所查询的驾驶证信息
     */
    String VEHICL_USER_CARD_INFO_NOEXIST = "206";
    /**
     * 暂无你机动车的信息
     */
    String VEHICL_USER_DRIVINGLICENCE_INFO_NOEXIST = "207";

    /**
     * 申请信息已存在
     */
    String APPLY_INFO_EXIST = "204";
    /**
     * 查询访客记录信息
     */
    String VISITPERSON = "210";

    String COLLECTIONINFO = "211";
    /**
     * Shares "205" with USER_INFO_NOEXIST, SYS_NOEXIST_FUNDINFO, NOT_BINDING_INSURANCE_CARD and
     * VEHICL_USER_INFO_NOEXIST, so code matching any of these five names matches the same value.
     */
    String MESSAGE_INEXISTENCE = "205";
    String RESULTEMPTY = "301";
    String APPOINTMENT_NUM_ENOUGH = "401";


    /**
     * This group uses five-digit values from 50000 to 90001, with each leading digit shared by
     * related names, e.g. 70001 and 70002 or 60001 and 60002.
     */
    String ACCESSTOKENNOTEXIST = "70001";
    String ACCESSTOKENINVALIDATE = "70002";
    String ACCESSTOKENNOTBLANK = "50001";
    String USERNAMEPASSWORDNOTBLANK = "50000";
    String ACCESSTOKENNOTEXISTREDIS = "80001";
    String SHORTCODENOTEXISTREDIS = "80002";
    String TOKENVALIDATECHECKFAIL = "60002";
    String TOKENVALIDATEEXPIRETOKEN = "60001";
    String ACCESSSESSIONNOTEXIST = "90001";

    /**
     * 未知错误
     */
    String UN_KNOWN = "999999";

    /**
     * 失败
     */
    String FAIL = "-1";


    // 定义可以同时在 Debug 和 Release 环境中互相切换的请求域名

    String APP_DOMAIN_PRODUCE_HTTP = "http://gzshb.gzonline.gov.cn:81";
    /**
     * The HTTPS production origin: APP_DOMAIN uses it outright in production, and COMMON_SOCKET
     * compares the switcher's choice against it.
     */
    String APP_DOMAIN_PRODUCE = "https://gzshb.gzonline.gov.cn";
    /**
     * When ArmsUtils.isProduce() is true, the production origin is used and EnvironmentSwitcher is
     * not consulted; otherwise getAppEnvironment(Utils.getApp(), !isProduce()) supplies it, and
     * that second argument is always true on this branch. COMMON_SOCKET below takes its first
     * default only when not in production and the switcher's choice differs from
     * APP_DOMAIN_PRODUCE, and its second default otherwise. Because Java evaluates the default
     * argument before calling getProperty, the switcher is still queried outside production even
     * when socket.url is set. Both defaults end in ccUserId=, so callers append the id.
     */
    String APP_DOMAIN = ArmsUtils.isProduce() ? APP_DOMAIN_PRODUCE : EnvironmentSwitcher.getAppEnvironment(Utils.getApp(), !ArmsUtils.isProduce());


    /**
     * 政策访问上报
     */
    String POLICY_VISITS = "/common/report/v2/policyAdviceReport";
    /**
     * 事项访问上报
     */
    String MATTER_VISITS = "/common/report/v2/matterVisits";


    /*******
     * 公共业务
     *
     ******/


    //App配置管理
    String APP_CONFIGURATIONBEAN = "/webplatform/app/findMenuTreeList";
    //获取应用事项树
    String COMMON_DYNAMIC_MATTERS = "/webplatform/matter/getAppMatterTree";
    //获取事项版本号
    String APP_MATTER_VERSION = "/webplatform/restructure/version/getVersion";
    //获取客户token
    String COMMON_GET_CUST_TOKEN = "/third/auth/getCustToken";
    //获取用户信息
    String COMMON_GET_SIGN_USER_INFO_SECOND = "/user/getYxqUserInfo";
    //获取用户信息
    String COMMON_GET_SIGN_USER_INFO = "/user/getGzUserInfo";
    //判断效验码是否显示
    String COMMON_GET_CODE_SWITCH = "/user/apAuth/getSwitchINfo";
    //获取电子证照JWTToken
    String COMMON_GET_JWT_TOKEN = "/user/countryElectronicsLicence/getjwttoken";
    //获取电子证照用户信息
    String COMMON_GET_CTID_USER_INFO = "/user/countryElectronicsLicence/getuserinfo";
    //获取电子证照AccessToken
    String LOGIN_ONLINE_ID_CARD_LOGIN = "/user/countryElectronicsLicence/getAccessToken";
   //获取企业工商信息
    String ENTERPRISE_BUSINESS_INFO = "/other/petition/getBusinessInfo";
   //获取企业基本信息
    String ENTERPRISE_ENTERPRISE_INFO = "/other/qYInfo/getEnterpriseInfo";
    //获取客户营业执照照片
    String MINE_BIND_LICENSE_SINGLE = "/other/elicense/getElePicLicenseSingle";
    // 获取当前用户营业执照列表
    String MINE_GET_LICENSE_LIST = "/other/elicense/getLicenseList";
    //获取证照预警数量
    String MINE_LICENSE_COUNT = "/other/elicense/licenseWarn";
    //解除营业执照的绑定
    String MINE_LICENSE_UNBING = "/other/elicense/elePicUnBundling";
    // 获取当前用户信息
    String MINE_USER_INFO = "/user/info/query";
    // 获取省市区
    String MINE_GET_PROVINCE_CITY_AREA = "/other/pca/getProvinceCityArea";

    //获取政策解读列表
    String MINE_GET_POLICY_LIST = "/other/qYPolicy/policyInterpretPageList";
    //获取政策兑现列表
    String MINE_GET_POLICYFULFILLMENT_LIST = "/other/qYPolicy/applyProjectPageList";
    //获取政策路由信息
    String MINE_GET_POLICYFULFILLMENT_ROUTE = "/webplatform/matterLibV2/getByMatterCode";

    //微警人像认证
    String COMMON_GET_WII_LIVING = "/user/userAuthData/portrait?faceAuthType=1";
    //查询Bestpay用户信息
    String WEB_QUERY_BEST_PAY = "/user/info/queryBestpay";

    //微警认证请求
    String LOGIN_WII_AUTH = "/user/policeCertification/authReq";
    //获取电子社保卡SDK参数
    String LOGIN_ESSC_SIGN = "/insurance/electronicCard/getSdkUrlParams";

    //用户行为打点（日活上报）
    String COMMON_USER_VISITS = "/common/report/activeUserVisits";

    //消息已读
    String HOME_MESSAGE_READ = "/webplatform/uMsgCenter/v1/read";

    //获取启动广告版本
    String COMMON_AD_VERSION = "/webplatform/welcomePage/getAppWelcomeVersion";
    //获取启动广告相关信息
    String COMMON_AD_LIST = "/webplatform/welcomePage/getAppWelcomeInfo";
    //获取当前用户的消息的条数
    String COMMON_GET_UNREAD_NUM = "/webplatform/uMsgCenter/v1/getUnreadNum";
    //搜索页面或事项
    String COMMON_GET_MATTER_FIND_ID = "/webplatform/app/appSearchPageOrMatter";


    //通过token换取session cookie
    String HOME_WORK_PRODUCTION_GET_COOKIE_PRODUCE = System.getProperty("licence.url", "https://api-yst.gdzwfw.gov.cn") + "/tif/app/sso/token2session";

    /********
     * 长连接地址，需拼接ccUserId
     * **/
    String COMMON_SOCKET = System.getProperty("socket.url", !ArmsUtils.isProduce() && !EnvironmentSwitcher.getAppEnvironment(Utils.getApp(), !ArmsUtils.isProduce()).equals(APP_DOMAIN_PRODUCE) ? "https://appnew.gzonline.gov.cn?ccUserId=" : "http://203.0.113.1:9081?ccUserId=");

}
