/*
 * Collects the string paths that identify pages. Each path joins a group prefix such as "/home" or
 * "/mine" with a page segment, so every value has the form /group/page. As interface fields they
 * are implicitly public static final. Because each is a concatenation of literals, each is a
 * compile-time constant that Java copies into every class that reads it, so changing a value only
 * takes effect in callers once they are recompiled. A prefix must be declared above any path that
 * names it.
 */
package com.sy.commonsdk.core;

public interface RouterHub {
    /**
     * These three prefixes sit at the top because paths far below use them. Java rejects a
     * simple-name forward reference in a field initializer, so moving a prefix below its first
     * user stops compilation.
     */
    String APP = "/app";
    String ENTERPRISE = "/enterprise";
    String WII = "/wii";
    /*-----------------------home模块----------------------*/
    String HOME = "/home";
    /**
     * For example, this joins "/home" and "/HomeFragment" into "/home/HomeFragment". The same
     * segment under another prefix, as with the tangram entry further down, yields a different
     * path, so only the full string tells pages apart.
     */
    String HOME_HOMEFRAGMENT = HOME + "/HomeFragment";
    String HOME_WORKPRODUCTIONACTIVITY = HOME + "/WorkProductionActivity";
    String HOME_MORESERVICESACITIVY = HOME + "/MoreServicesActivity";
    String HOME_MESSAGECENTERACTIVITY = HOME + "/MessageCenterActivity";
    String HOME_MESSAGEDETAILACTIVITY = HOME + "/MessageDetailActivity";
    String HOME_MANAGESERVICEACTIVITY = HOME + "/ManageServiceActivity";
    /*----------------------nearby----------------------*/
    String NEARBY = "/nearby";
    /**
     * A group with a single path, "/nearby/NearbyActivity".
     */
    String NEARBY_NEARBYACTIVITY = NEARBY + "/NearbyActivity";
    /*-----------------------work_platform模块----------------------*/
    String WORK = "/work";
    String WORK_WORKFRAGMENT = WORK + "/WorkFragment";
    String WORK_THEMESERVICESUBLISTACTIVITY = WORK + "/ThemeServiceSubListActivity";
    String WORK_DEPARTMENTANDDISTRICTSERVICEACTIVITY = WORK + "/DepartmentAndDistrictServiceActivity";
    /**
     * The value carries the segment spelled "/WrokMoreServiceActivity", so any lookup must use
     * this constant or exactly that spelling.
     */
    String WORK_WROKMORESERVICEACTIVITY = WORK + "/WrokMoreServiceActivity";
    String WORK_WORKTHEMESERVICEACTIVITY = WORK + "/WorkThemeServiceActivity";

    /*----------------------live----------------------*/
    String LIVE = "/live";
    String LIVE_LIVEFRAGMENT = LIVE + "/LiveFragment";
    String LIVE_LIVEMORESERVICEACTIVITY = LIVE + "/LiveMoreServiceActivity";

    /*-----------------------------------app模块-------------------------------------*/
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    /**
     * The APP prefix declared at the top is reused here, giving paths such as
     * "/app/SplashActivity" and "/app/MainActivity".
     */
    String APP_GUIDEACTIVITY = APP + "/GuideActivity";
    String APP_ADVERTISEACTIVITY = APP + "/AdvertiseActivity";
    String APP_MAINACTIVITY = APP + "/MainActivity";
    String APP_REACTNATIVEACTIVITY = APP + "/ReactNativeActivity";//react调用的页面
    /*------------------------------main模块------------------------------------*/
    String Main = "/main";
    /**
     * Main is "/main", a separate group from APP's "/app". So APP_MAIN_ACTIVITY resolves to
     * "/main/main" and differs from APP_MAINACTIVITY above, even though both names start with
     * APP_.
     */
    String APP_MAIN_ACTIVITY = Main + "/main";
    String APP_APPEAL_ACTIVITY = Main + "/Appeal";
    String APP_NEW_MATTER = Main + "/NewMatter";
    String APP_SPECIAL_ZONE_ACTIVITY = Main + "/SpecialZone";
    String APP_SWITCH_VERSION_ACTIVITY = Main + "/SwitchVersion";
    /*----------------------bus模块---------------------------*/
    String BUS = "/bus";
    /**
     * Bus segments carry no Activity suffix, for example "/bus/BusCode" and "/bus/OpenBusCode".
     */
    String BUS_BUS_CODE_ACTIVITY = BUS + "/BusCode";
    String BUS_OPEN_BUS_CODE_ACTIVITY = BUS + "/OpenBusCode";
    /*----------原生地图---------------*/
    String AMAP = "/amap";
    String AMAP_ADDRESSSEARCHACTIVITY = AMAP + "/AddressSearchActivity";
    String AMAP_MAP_ACTIVITY = AMAP + "/MapActivity";
    /*---------------城市码----------------*/
    String CITY = "/city";
    /**
     * The city group mixes segment styles: this gives "/city/CityCodeSet", while CITY_CITY_CODE
     * gives "/city/city_code". Callers have to use the exact strings.
     */
    String CITY_CITY_CODE_SET_ACTIVITY = CITY + "/CityCodeSet";
    String CITY_CITY_CODE = CITY + "/city_code";
    String CITY_CITY_CODE_AUTH_ACTIVITY = CITY + "/CityCodeAuth";
    String CITY_CITY_CODE_RECORD = CITY + "/code_record";
    /*---------------------我的------------------*/
    String MINE = "/mine";
    String MINE_MINEFRAGMENT = MINE + "/MineFragment";
    String MINE_CODE_TYPE_ACTIVITY = MINE + "/CodeType";

    /*------------------------工作台------------------*/
    String MINE_WORK_BENCH = MINE + "/WorkbenchActivity";
    /*------------------------企业码------------------*/
    String MINE_ENTERPRISECODEACTIVITY = MINE + "/EnterpriseCodeActivity";
    /**
     * The workbench and enterprise code pages also sit under "/mine", so they share that prefix
     * with the profile, license, address, settings and authentication pages that follow.
     */
    String MINE_ENTERPRISESYNOPSISACTIVITY = MINE + "/EnterpriseSynopsisActivity";
    String MINE_MINECOLLECTACTIVITY = MINE + "/MineCollectActivity";
    String MINE_MINEINFOACTIVITY = MINE + "/MineInfoActivity";
    String MINE_HISTORY_ACTIVITY = MINE + "/HistoryActivity";
    String MINE_UPDATEMOBLIEACTIVITY = MINE + "/UpdateMoblieActivity";
    String MINE_AVATARACTIVITY = MINE + "/AvatarActivity";
    String MINE_NICKNAMEACTIVITY = MINE + "/NicknameActivity";//昵称
    String MINE_TESTWEBACTIVITY = MINE + "/TestWebActivity";
    String MINE_WEBTESTHISTORYACTIVITY = MINE + "/WebTestHistoryActivity";
    String MINE_FEEDBACKACTIVITY = MINE + "/FeedbackActivity";//意见反馈
    String MINE_ALLBINDLICENSEACTIVITY = MINE + "/AllBindLicenseActivity";//绑定执照
    String MINE_POSTER_ACTIVITY = MINE + "/PosterActivity";//海报
    String MINE_AUTH_CONTENT_ACTIVITY = MINE + "/AuthContentActivity";//授权内容
    String MINE_MINEWORKACTIVITY = MINE + "/MineWorkActivity";
    String MINE_MINEWORKDETAILACTIVITY = MINE + "/MineWorkDetailActivity";
    String MINE_MINERESERVEACTIVITY = MINE + "/MineReserveActivity";
    String MINE_PICTUREPREVIEWACTIVITY = MINE + "/PicturePreviewActivity";
    String MINE_LICENSEADDACTIVITY = MINE + "/LicenseAddActivity";
    String MINE_LICENSESEARCHACTIVITY = MINE + "/LicenseSearchActivity";
    String MINE_LICENSESHOWACTIVITY = MINE + "/LicenseShowActivity";
    String MINE_LICENSEACTIVITY = MINE + "/LicenseActivity";
    String MINE_LICENSEDISPLAYACTIVITY = MINE + "/LicenseDisplayActivity";
    String MINE_LICENSEDETAILACTIVITY = MINE + "/LicenseDetailActivity";
    String MINE_CODEACTIVITY = MINE + "/CodeActivity";
    String MINE_CODESYNOPSISACTIVITY = MINE + "/CodeSynopsisActivity";

    /**
     * Address pages resolve to "/mine/AddressActivity" and "/mine/AddressDetailActivity".
     */
    String MINE_ADDRESSACTIVITY = MINE + "/AddressActivity";
    String MINE_ADDRESSDETAILACTIVITY = MINE + "/AddressDetailActivity";

    String MINE_SETACTIVITY = MINE + "/SetActivity";
    String MINE_LOGINSETACTIVITY = MINE + "/LoginSetActivity";
    String MINE_RESET_PASSWORD = MINE + "/ResetPasswordActivity";
    String MINE_ABOUTACTIVITY = MINE + "/AboutActivity";

    String MINE_AUTHENTICATIONACTIVITY = MINE + "/AuthenticationActivity";
    String MINE_FACE_RECOGNITIONACTIVITY = MINE + "/FaceRecognitionActivity";
    String MINE_VERIFY_IDENTITYACTIVITY = MINE + "/VerifyIdentityActivity";
    String MINE_WORKER_CENTER_ACTIVITY = MINE + "/WorkerCenterActivity";
    String MINE_AUTH_MANAGE_ACTIVITY = MINE + "/AuthManageActivity";//授权
    String MINE_UNBIND_AUTHACTIVITY = MINE + "/UnbindAuthActivity";//解除授权
    String MINE_WORK_INFO_ACTIVITY = MINE + "/WorkInfoActivity";
    String MINE_WORK_QUERY_ACTIVITY = MINE + "/WorkQueryActivity";//作品查询
    String MINE_CHOOSE_MATERIAL_ACTIVITY = MINE + "/ChooseMaterialActivity";//选择授权材料
    String MINE_EXCLUDE_CALL_INFO_ACTIVITY = MINE + "/ExcludeCallInfoActivity";
    /**
     * The constant name says FACE_CODE_SELECTOR, but the value is "/mine/CodeSelectorActivity".
     * Only the value takes part in matching.
     */
    String MINE_FACE_CODE_SELECTOR = MINE + "/CodeSelectorActivity";

    /*------------------------文件模块------------------*/
    String FILE = "/file";
    /**
     * A group with a single path, "/file/FileDisplayActivity".
     */
    String FILE_FILEDISPLAYACTIVITY = FILE + "/FileDisplayActivity";
    /*------------------------扫码模块------------------*/
    String CODE = "/code";
    String CODE_SCANERCODEACTIVITY = CODE + "/ScanerCodeActivity";
    /*------------------------登录界面模块------------------*/
    String LOGIN = "/login";
    /**
     * Nine paths share the "/login" group, from "/login/LoginActivity" to
     * "/login/StateSelectorActivity".
     */
    String LOGIN_LOGINACTIVITY = LOGIN + "/LoginActivity";
    String LOGIN_VERIFIEDACTIVITY = LOGIN + "/VerifiedActivity";
    String LOGIN_VERIFIEDFAILACTIVITY = LOGIN + "/VerifiedFailActivity";
    String LOGIN_GESTURE_SET_ACTIVITY = LOGIN + "/GestureSetActivity";
    String LOGIN_GESTUREVALIDATEACTIVITY = LOGIN + "/GestureValidateActivity";
    String LOGIN_FORGETGESTURESACTIVITY = LOGIN + "/ForgetGesturesActivity";
    String LOGIN_BINDMOBILEACTIVITY = LOGIN + "/BindMobileActivity";
    String LOGIN_OTHER_VERIFY = LOGIN + "/OtherVerifyActivity";
    String LOGIN_STATESELECTORACTIVITY = LOGIN + "/StateSelectorActivity";
    /*------------------------OCR------------------*/
    String OCR = "/ocr";
    /**
     * The segment repeats the group name, giving "/ocr/ocr". The interceptor and news entries
     * below follow the same pattern.
     */
    String OCR_OCR_ACTIVITY = OCR + "/ocr";
    /*------------------------拦截器------------------*/
    String INTERCEPTOR = "/interceptor";
    /**
     * This resolves to "/interceptor/interceptor", not a segment taken from the constant's name.
     */
    String INTERCEPTOR_LIBRARYAUTHACTIVITY = INTERCEPTOR + "/interceptor";
    String INTERCEPTOR_VERSIONINTERCEPTORACTIVITY = INTERCEPTOR + "/VersionInterceptorActivity";
    /*------------------------tangram------------------*/
    String TANGRAM = "/tangram";
    String TANGRAM_TANGRAMACTIVITY = TANGRAM + "/TangramActivity";
    /**
     * This shares the "/HomeFragment" segment with HOME_HOMEFRAGMENT but sits under "/tangram".
     * The two paths therefore stay distinct: "/tangram/HomeFragment" versus "/home/HomeFragment".
     */
    String TANGRAM_HOMEFRAGMENT = TANGRAM + "/HomeFragment";
    String TANGRAM_BUSINESS_AFFAIRS = TANGRAM + "/BusinessAffairs";
    String TANGRAM_LIBRARYLOGINACTIVITY = TANGRAM + "/LibraryLoginActivity";
    /*--------------------首页-资讯功能模块--------------------*/
    String NEWS = "/news";
    /**
     * Resolves to "/news/news", while the detail page below is "/news/NewsDetail".
     */
    String NEWS_NEWSMAINACTIVITY = NEWS + "/news";
    String NEWS_NEWSDETAILACTIVITY = NEWS + "/NewsDetail";
    String NEWS_NEWSSEARCHACTIVITY = NEWS + "/NewsSearchActivity";
    String NEWS_NEWSFRAGMENT = NEWS + "/NewsFragment";


    /*--------------------专题功能模块开始--------------------*/
    String TOPIC = "/topic";
    String TOPIC_TOPICACTIVITY = TOPIC + "/TopicActivity";
    String TOPIC_TOPICMOREACTIVITY = TOPIC + "/TopicMoreActivity";
    String TOPIC_SPECIALAREAACTIVITY = TOPIC + "/SpecialAreaActivity";

    /*--------------------首页-搜索功能模块--------------------*/
    String SEARCH = "/search";
    String SEARCH_SEARCHACTIVITY = SEARCH + "/SearchActivity";
    String SEARCH_SEARCHMORESERVICEACTIVITY = SEARCH + "/SearchMoreServiceActivity";

    //进行webView加载的activity
    String WEB = "/web";
    /**
     * WEB_WEBVIEW and WEBKT_WEBVIEW end in the same "/WebViewActivity" segment, and only "/web"
     * versus "/webkt" separates them, so picking the wrong constant names a different page. The
     * bridge path below still uses WEB, giving "/web/BridgeWebviewActivity".
     */
    String WEB_WEBVIEW = WEB + "/WebViewActivity";
    String WEBKT = "/webkt";
    String WEBKT_WEBVIEW = WEBKT + "/WebViewActivity";
    String WEB_BRIDGEWEBVIEWACTIVITY = WEB + "/BridgeWebviewActivity";

    //其余功能
    String OTHER = "/other";
    /**
     * Resolves to "/other/other_proxy_activity".
     */
    String OTHER_PROXY_ACTIVITY = OTHER + "/other_proxy_activity";


    //服务
    String SERVICE = "/service";

    /**
     * The WII prefix from the top is used only by this path and the next, giving "/wii/WiiAuth"
     * and "/wii/SignAuth".
     */
    String WII_AUTO_ACTIVITY = WII + "/WiiAuth";

    String WII_SIGN_AUTO_ACTIVITY = WII + "/SignAuth";

    /************************enterprise模块*************************************/
    String ENTERPRISE_MINE_FRAGMENT = ENTERPRISE + "/mine";
    /**
     * Enterprise paths start with a mix of class-style segments, such as
     * "/enterprise/NicePolicyActivity".
     */
    String ENTERPRISE_NICE_POLICY_ACTIVITY = ENTERPRISE + "/NicePolicyActivity";
    String ENTERPRISE_EMPTYACTIVITY = ENTERPRISE + "/EmptyActivity";
    //关联企业信息
    String ENTERPRISE_AFFILIATED_ENTERPRISE_ACTIVITY = ENTERPRISE + "/AffiliatedEnterprise";
    //免费升级认证
    String ENTERPRISE_FREE_UPGRADE_ACTIVITY = ENTERPRISE + "/FreeUpgradeActivity";
    //政策列表
    String ENTERPRISE_POLICY_ACTIVITY = ENTERPRISE + "/PolicyActivity";
    //政策兑现
    String ENTERPRISE_POLICY_FULFILLMENT_ACTIVITY = ENTERPRISE + "/PolicyFulfillmentActivity";
    //金融产品
    String ENTERPRISE_FINANCIAL_PRODUCTS_ACTIVITY = ENTERPRISE + "/FinancialProductsActivity";
    //活动报名
    String ENTERPRISE_ACTIVITY_APPLY_ACTIVITY = ENTERPRISE + "/ActivityApplyActivity";
    //活动详情
    String ENTERPRISE_ACTIVITY_DETAIL_ACTIVITY = ENTERPRISE + "/ActivityDetailActivity";
    /**
     * From here the enterprise segments switch to snake_case, for example
     * "/enterprise/mine_license".
     */
    String ENTERPRISE_MINE_LICENSE_ACTIVITY = ENTERPRISE + "/mine_license";
    String ENTERPRISE_MINE_POLICY_FULFILLED = ENTERPRISE + "/enterprise_mine_policy_fulfilled";
    String ENTERPRISE_WORK_ACTIVITY = ENTERPRISE + "/enterprise_work_activity";
    String ENTERPRISE_WORK_DETAIL_ACTIVITY = ENTERPRISE + "/enterprise_work_detail_activity";
    /************************我的预约模块*************************************/
    String ENTERPRISE_RESERVE_ACTIVITY = ENTERPRISE + "/enterprise_reserve_activity";
    String ENTERPRISE_RESERVE_DETAIL_ACTIVITY = ENTERPRISE + "/enterprise_reserve_detail_activity";
    /**
     * This differs from ENTERPRISE_MINE_FRAGMENT ("/enterprise/mine"), although both names mention
     * a mine fragment. The value here is "/enterprise/enterprise_mine_fragment".
     */
    String ENTERPRISE_ENTERPRISE_MINE_FRAGMENT = ENTERPRISE + "/enterprise_mine_fragment";
    /************************申诉模块*************************************/
    String ENTERPRISE_APPEAL_LIST_ACTIVITY = ENTERPRISE + "/enterprise_appeal_list_activity";
    String ENTERPRISE_APPEAL_DETAIL_ACTIVITY = ENTERPRISE + "/enterprise_appeal_detail_activity";
    /**
     * Resolves to "/enterprise/enterprise_info_activity".
     */
    String ENTERPRISE_ENTERPRISE_INFO_ACTIVITY = ENTERPRISE + "/enterprise_info_activity";//企业介绍
}
