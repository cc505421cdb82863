/*
 * Static helpers that turn a route path, a URL or one of several item beans into an ARouter
 * navigation, an external intent or an SDK launch. Most entry points funnel into
 * navigationMatter(Context, TangramItemBean). That method strips an interceptor prefix, debounces
 * repeat taps, checks item status, login and identity verification, records history and a buried
 * point, then dispatches on the route type. Web targets go through navigationWeb, which adds its
 * own login gate and a cookie-age check for certain hosts. The deprecated MattersBean path numbers
 * its route types differently, and the tap debounce state lives in static fields shared by every
 * call.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ccbsdk.api.CCBSDK;
import com.ccbsdk.api.ResponseThirdSDKListener;
import com.ccbsdk.api.SDKInitListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.core.Constants;
import com.sy.commonsdk.entity.CityMatterBean;
import com.sy.commonsdk.entity.MattersBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.database.matter.DBMatterBean;
import com.sy.commonsdk.entity.database.matter.DBMatterHelper;
import com.sy.commonsdk.entity.module.DataKt;
import com.sy.commonsdk.sdk.esscs.SignUtil;
import com.sy.commonsdk.utils.WeChatHelper;
import com.sy.commonsdk.widget.HintDialogPopup;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import essclib.pingan.ai.request.biap.Biap;

import hc.mhis.paic.com.essclibrary.EsscSDK;

import java.util.HashMap;
import java.util.Map;

public class ARouterUtils {
    /**
     * Throwing here means even a reflective construction fails; every member is static.
     */
    private ARouterUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * Each navigationAndBuriedPoint overload builds a TangramItemBean from the path through DataKt
     * and sends it through the full item pipeline, so history recording and the buried point
     * happen too; the application context is used because no caller context is taken.
     */
    public static void navigationAndBuriedPoint(String path) {
        navigationMatter(Utils.getApp(), DataKt.getTangramItemFromPath(path, null, null));
    }

    public static void navigationAndBuriedPoint(String path, Integer configId) {
        // The Integer config id is first converted to the string id form that
        // getTangramItemFromPath expects.
        navigationMatter(Utils.getApp(), DataKt.getTangramItemFromPath(path, DataKt.configIdToId(configId), null));
    }

    public static void navigationAndBuriedPoint(String path, String id) {
        navigationMatter(Utils.getApp(), DataKt.getTangramItemFromPath(path, id, null));
    }

    public static void navigationAndBuriedPoint(String path, String id, String subId) {
        navigationMatter(Utils.getApp(), DataKt.getTangramItemFromPath(path, id, subId));
    }

    /**
     * Opens a URL in whichever handler fits: an external app for the alipays scheme, a login or
     * verification screen when the URL needs user parameters, a face-verification flow or cookie
     * web view for the listed hosts, or the plain web view otherwise.
     */
    public static void navigationWeb(Context context, String url, String referer) {


        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only the text after the marker is kept, e.g. "a?interceptor_router=/x" becomes "/x"; if
        // the marker ends the string, split drops the trailing empty part, the array has length 1
        // and the URL stays unchanged.
        if (url.contains("interceptor_router=")){
                String strings[]=url.split("interceptor_router=");
                if( strings.length > 1){
                    url= strings[1];
                }
        }

        if (url.startsWith("alipays://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is required because the activity is started from the application context,
            // not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app can handle the scheme, nothing opens and the method still
            // returns.
            if (intent.resolveActivity(Utils.getApp().getPackageManager()) != null) {
                Utils.getApp().startActivity(intent);
            }
            return;
        }

        // URLs that need user parameters are gated: the bean passed to login carries the URL,
        // route type "3" and the referer so the target is known after login.
        if (ARouterHelper.isContainsParams(url)) {
            MattersBean bean = new MattersBean();
            bean.setUrl(url);
            bean.setRouteType("3");
            bean.setParams(ARouterHelper.getReferer(referer));
            if (!UserHelper.isLogin()) {
                ARouter.getInstance().build("/login/LoginActivity")
                        .withSerializable("bean", bean)
                        .navigation();
                return;
            } else {
                if (!UserHelper.isAuth()) {
                    ARouter.getInstance().build("/login/VerifiedActivity").navigation();
                    return;
                }
            }
        }

        if (url.contains("https://static-yst.gdzwfw.gov.cn") || url.contains("ystCookieType")) {
            // The current route is stored before the branch so it is available whichever way the
            // request goes, including the face-verification round trip.
            DataHelper.setStringSF(context, "app_current_route", url);
            String time = DataHelper.getStringSF(context, "work_production_time");
            // The stored time must be under 2*60*60*1000 = 7,200,000 ms (two hours) old; e.g. a
            // time saved 7,000,000 ms ago opens the web view with the cookie flag, 7,300,000 ms
            // ago starts verification again. A stored value that is not a number makes
            // Long.parseLong throw.
            if (!TextUtils.isEmpty(time) && 2 * 60 * 60 * 1000 > System.currentTimeMillis() - Long.parseLong(time)) {
                ARouter.getInstance().build("/web/WebViewActivity")
                        .withString("url", getUrlParams(ARouterHelper.checkUrl(url)))
                        .withString("cookie", "cookie")
                        .withString("referer", ARouterHelper.getReferer(referer))
                        .navigation();
            } else {
                // The flag is set to 2 here and to 1 in the work-production matter path, marking
                // which entry started the verification request.
                DataHelper.setIntergerSF(context, "isWorkProduction", 2);
                // ystCookieType=1 selects the personal face request; any other matching URL uses
                // the legal-person request.
                if (url.contains("ystCookieType=1")) {
                    WeChatHelper.reqGZFace(context,WXAPIFactory.createWXAPI(context, Constants.WECHAT_APP_ID));
                }else {
                    WeChatHelper.reqGZLegalFaceWorkProductionProd(context,WXAPIFactory.createWXAPI(context, Constants.WECHAT_APP_ID));
                }
            }
            return;
        }

        // The URL goes through checkUrl here and again inside getUrlParams, and user parameters
        // are only filled in for a logged-in, verified user.
        ARouter.getInstance().build("/web/WebViewActivity")
                .withString("url", getUrlParams(ARouterHelper.checkUrl(url)))
                .withString("referer", ARouterHelper.getReferer(referer))
                .navigation();
    }

    public static void navigationWeb(Context context, String url) {
        navigationWeb(context, url, "");
    }

    /**
     * Types "3" and "4" both open the web view; every call, whatever the type, also shows the URL
     * in a snackbar.
     */
    public static void navigationMatter(Context context, String type, String url) {

        if ("3".equals(type)) {
            ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).navigation();
        } else if ("4".equals(type)) {
            ARouter.getInstance().build("/web/WebViewActivity").withString("url", url).navigation();

        }
        ArmsUtils.snackbarText(url);
    }

    @Deprecated
    public static void navigationMatter(Context context, MattersBean bean) {
        if (bean == null) {
            return;
        }

        if ("1".equals(bean.getLinkType()) || "1".equals(bean.getItemsType())) {
            // Special types 1 and 2 skip the login gate; the two listed main names get a fixed URL
            // and open as web pages, while the rest open the topic (1) or special-area (2) screen.
            if (1 == bean.getSpecialType() || 2 == bean.getSpecialType()) {
                if ("车主服务".equals(bean.getMainName()) || "法院诉讼".equals(bean.getMainName())) {
                    if ("车主服务".equals(bean.getMainName())) {
                        bean.setUrl("http://gzjjwx.gzjd.gov.cn/GzjjPagePro/business/index.html?version=2019110116#/business/index?orderfrom=60&data=${userInfo}");
                    } else if ("法院诉讼".equals(bean.getMainName())) {
                        bean.setUrl("/html/law/#/court?token=${accessToken}&name=${realName}&idNum=${idCard}&phone=${phone}&data=${userInfo}");
                    }
                    navigationWeb(context, bean.getUrl());
                } else {
                    // A specialId of 0 falls back to the bean's own id.
                    ARouter.getInstance().build(1 == bean.getSpecialType() ? "/topic/TopicActivity" : "/topic/SpecialAreaActivity").withInt("id", bean.getSpecialId() == 0 ? bean.getId() : bean.getSpecialId()).navigation();
                }
                return;
            }
        }

        if (!UserHelper.isLogin()) {
            ARouter.getInstance().build("/login/LoginActivity")
                    .withSerializable("bean", bean)
                    .navigation();
            return;
        }
        if (!UserHelper.isAuth()) {
            ARouter.getInstance().build("/login/VerifiedActivity").navigation();
            return;
        }

        // For route type "1" the URL may be a keyword instead of a path; keywords that launch
        // something themselves return, while "Certificates" is rewritten and falls through to the
        // ARouter call at the end of this branch.
        if ("1".equals(bean.getRouteType())) {
            if ("EsscSDK".equals(bean.getUrl())) {
                // Signing uses the token's ID card number and real name with the remaining
                // arguments empty; the result string is appended as the query of the SDK main URL.
                SignUtil.sign(UserHelper.getUserToken().getIdCard(), UserHelper.getUserToken().getRealName(),
                        "",
                        "",
                        "",
                        "",
                        "","", new SignUtil.CallBackNet() {
                            @Override
                            public void onSuccess(String info) {
                                com.jess.arms.utils.LogUtils.debugInfo(info);
                                // The SDK is started on the current top activity because the
                                // callback has no Activity of its own.
                                EsscSDK.getInstance().startSdk(ActivityUtils.getTopActivity(), Biap.getInstance().getMainUrl() + "?" + info,
                                        s -> com.jess.arms.utils.LogUtils.debugInfo(s));
                            }

                            @Override
                            public void onFail(String message) {
                                com.jess.arms.utils.LogUtils.debugInfo("失败");
                            }
                        });
                return;
            } else if ("Certificates".equals(bean.getUrl())) {
                bean.setUrl("/mine/LicenseActivity");
            } else if ("/home/WorkProductionActivity".equals(bean.getUrl())) {
                // A stored cid means the work-production screen can open directly; without one,
                // face verification starts first with the flag set to 1.
                String cid = DataHelper.getStringSF(context, "work_production_cid");
                if(!TextUtils.isEmpty(cid)){
                    ARouterUtils.navigation(context,"/home/WorkProductionActivity");
                }else {
                    DataHelper.setIntergerSF(context, "isWorkProduction", 1);
                    WeChatHelper.reqGZLegalFaceWorkProductionProd(context,WXAPIFactory.createWXAPI(context, Constants.WECHAT_APP_ID));
                }
                return;
            } else if ("NewsDetail".equals(bean.getUrl())) {
                // For news the bean's params string is passed as the article id.
                ARouter.getInstance().build("/news/NewsDetail").withString("id", bean.getParams()).navigation();
                return;
            } else if ("ZGJSBank1".equals(bean.getUrl())) {
                String ccbMBSDKID = "CCB_SDK_ID_PLACEHOLDER";
                String ccbH5MobileUrl = "https://merchant-sign.example/getMerchantSign";
                String ccbH5MobilePubkey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm4br31Mj2tqy+P1DSsjxyp0/zMPRCMrlzGXC8Mxqgy7FCC8c2e9AqkN03ajziDRK18F6yiiVrcWomGPPCiSFIEPlTFuAY1FBrSpHJdURvvnHmmjkC3rDqXtvGNLx0EtN3kSRY1ku755yjh9KHgw026Cl6TMOhoiNIXsL6ijzcMW6ZBgwcQcNttvkBnjNKa48xLpiHgx47kDRg17FeSn5sCIFlqY9p6UPMUbb9BTfJLOu9Xt8RX1LFDZ1lXf9T0vl0cOhmxVxqkbNCJihJ7IN62canqwqmSOtQvgK/Iecr6nHZNRZHezs2y4NvRdABxqIBBBF6G6MwKiw2+8NpveV9wIDAQAB";
                String ccbSign = "https://open.ccb.cn/api/android";
                String ccbPubkey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgQ6fYsQ+KBx4wVGbsGV1uaCLpZaLMUZRoawliWrUsW59DbIRhq600LOsV5/ogW7M4ZM9wEu2mXyPVP+QOgu1a0liCxfyvpue4F10TDBmCRO3OAE8rq3TkHS+cl1Q1XUSUkzr8jXLesEcaUZY91EUCI6PfAi9B9IRmPN6zB4kNw+6oLoJXAcr/vMOkWlFBchWRKa1PCYVTVEGEKiiHURfPan7VJ1KvlLmp5IPquF58OfspZWlAxrcZWDCqYnywuPhyF3s3kF3pKV4vF6LReVwA1VmZjP86PwvKn3BuEnie0PD79rws1IkIGclXR6MSFgIhLaLQFLNS/unSYADm/jQ2QIDAQAB";
                // Initialisation is asynchronous: the H5 screen opens only from onSuccess, and a
                // failure leaves the user where they were, which is why the method returns right
                // after this call.
                CCBSDK.instance().initSDK(context,
                        ccbMBSDKID,
                        ccbH5MobileUrl,
                        ccbH5MobilePubkey,
                        ccbSign,
                        ccbPubkey,
                        new SDKInitListener() {
                            @Override
                            public void onFailed(String s) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                // 正常启动界面
                                String type = "type=market&pubcustnum=PUBCUSTNUM_PLACEHOLDER&hasdata=0&lv1brno=440000000&sdktype=SDKhotlist";
                                // The same values are sent both as one combined query string under
                                // sdkdetail and as separate keys.
                                Map<String, String> paramMap = new HashMap<>();
                                paramMap.put("sdkdetail", type);
                                paramMap.put("type", "market");
                                paramMap.put("pubcustnum", "PUBCUSTNUM_PLACEHOLDER");
                                paramMap.put("hasdata", "0");
                                paramMap.put("lv1brno", "440000000");
                                paramMap.put("sdktype", "SDKhotlist");
                                CCBSDK.instance().intoH5Activity(context, "CCBInclsvFnSvc", "Main", paramMap, "");
                            }

                            @Override
                            public void invokeOtherSDKWithHandle(String name, String args, ResponseThirdSDKListener responseThirdSDKListener) {
                            }

                            @Override
                            public void invokeOtherSDKWithHandle(String name, String args, String h5Args, Map<String, String> mapArgs) {

                            }

                            @Override
                            public void onReceiveH5Result(String result) {
                            }
                        });

                return;
            }

            ARouter.getInstance().build(bean.getUrl()).navigation();
        } else if ("2".equals(bean.getRouteType())) {
            // Params are expanded with user data only when present, so an empty params string
            // passes through unchanged.
            if (!TextUtils.isEmpty(bean.getParams())) {
                bean.setParams(ARouterHelper.getParams(bean.getParams()));
            }

            ARouter.getInstance().build("/app/ReactNativeActivity")
                    .withString("url", bean.getUrl()).withSerializable("bean", bean)
                    .navigation();

        } else if ("3".equals(bean.getRouteType())) {
            navigationWeb(context, bean.getUrl(), bean.getParams());
        } else if ("4".equals(bean.getRouteType())) {
            navigationWeb(context, bean.getUrl(), bean.getParams());
        }
    }

    /**
     * Returns "" for empty input and otherwise the checked URL, with user parameters filled in
     * only when the user is both logged in and verified.
     */
    public static String getUrlParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        url = ARouterHelper.checkUrl(url);

        if (!UserHelper.isLogin() || !UserHelper.isAuth()) {
            return url;
        }

        return ARouterHelper.getParams(url);
    }

    /**
     * Module and city-matter beans are converted to TangramItemBean so they share the full
     * pipeline below.
     */
    public static void navigationMatter(Context context, ModuleBean bean) {
        navigationMatter(context, ARouterHelper.getTangramIten2Module(bean));
    }

    public static void navigationMatter(Context context, CityMatterBean bean) {
        navigationMatter(context, ARouterHelper.getTangramItem2CityMatter(bean));
    }

    /**
     * Id of the last accepted tap; "-1" means no recent tap to compare against.
     */
    private static String lastButtonId = "-1";
    /**
     * Time in ms of the last accepted tap; 0 lets the very first tap through.
     */
    private static long lastClickTime = 0;
    /**
     * Debounce window in milliseconds.
     */
    private static long DIFF = 1000;

    public static void navigationMatter(Context context, TangramItemBean bean) {

        com.jess.arms.utils.LogUtils.debugLongInfo(GsonUtils.toJson(bean));

        if (bean == null) {
            return;
        }

        if (null != bean && !TextUtils.isEmpty(bean.getUrl()) && bean.getUrl().contains("interceptor_router=")) {
            String strings[] = bean.getUrl().split("interceptor_router=");
            if (strings.length > 1) {
                bean.setUrl(strings[1]);
            }
        }

        // Route type "0" exits before the debounce check, so such items never record a tap.
        if ("0".equals(bean.getRouteType())) {
            return;
        }

        // A repeat tap on the same id inside the window is dropped before any status, login or
        // history side effects.
        if (isFastDoubleClick(bean.getId())) {
            //防止重复点击
            return;
        }

        // Status "0" is treated as a missing or expired service and status "2" shows the item's
        // title and remark in a dialog; other statuses continue.
        if ("0".equals(bean.getStatus())) {
            ArmsUtils.snackbarText("该服务不存在或已失效！");
            return;
        } else if ("2".equals(bean.getStatus())) {
            new HintDialogPopup(context, bean.getTitle(), bean.getRemark()).showPopupWindow();
            return;
        }

        // Pages and the Tangram route skip both gates even when needLogin is 1; the login screen
        // receives the bean under "data".
        if (1 == bean.getNeedLogin() && !UserHelper.isLogin() && !bean.isPage() && !"/tangram/TangramActivity".equals(bean.getUrl())) {
            ARouter.getInstance().build("/login/LoginActivity")
                    .withSerializable("data", bean)
                    .navigation();
            return;
        }

        if (1 == bean.getNeedLogin() && !UserHelper.isAuth() && !bean.isPage() && !"/tangram/TangramActivity".equals(bean.getUrl())) {
            ARouter.getInstance().build("/login/VerifiedActivity").navigation();
            return;
        }

        if (GlobalHelper.INSTANCE.isContainsOtherVersion(bean.getVersionType())) {
            // The tap memory is cleared so the same button works again at once after the version
            // prompt closes.
            lastButtonId = "-1";
            //有其他版本提醒
            ARouter.getInstance().build("/interceptor/VersionInterceptorActivity")
                    .withSerializable("bean", bean)
                    .navigation();
            return;
        }

        if (bean.isPage() || "/tangram/TangramActivity".equals(bean.getUrl())) {
            ARouter.getInstance().build("/tangram/TangramActivity").withInt("id", bean.getPageId()).withBoolean("old", bean.isOld()).navigation();
            // && binds tighter than ||, so history is written when the main name is set and either
            // the id is non-empty, not "0" and not starting with "SHB", or pageId is non-zero;
            // e.g. id "0" with pageId 12 is still recorded.
            if (!TextUtils.isEmpty(bean.getMainName()) && (!TextUtils.isEmpty(bean.getId()) && !bean.getId().equals("0") && !bean.getId().startsWith("SHB") || bean.getPageId() != 0)) {
                // Pages are recorded with their pageId and kind "2".
                DBMatterHelper.INSTANCE.addMatter(new DBMatterBean(UserHelper.getUserInfo().getId(), String.valueOf(bean.getPageId()), "2",
                        bean.getMainName()));
            }
            /*埋点*/
            ARouterHelper.buriedPoint(bean);
            return;
        }

        // Same history rule as the page branch, plus an exclusion on one fixed sub-name; the
        // recorded kind is "2" for pages and "1" otherwise.
        if (!TextUtils.isEmpty(bean.getMainName()) && (!TextUtils.isEmpty(bean.getId()) && !bean.getId().equals("0") && !bean.getId().startsWith("SHB") || bean.getPageId() != 0) && !"更多".equals(bean.getSubName())) {
            DBMatterHelper.INSTANCE.addMatter(new DBMatterBean(UserHelper.getUserInfo().getId(), bean.getId(), bean.isPage() ? "2" : "1",
                    bean.getMainName()));
        }

        /*埋点*/
        ARouterHelper.buriedPoint(bean);

        if ("1".equals(bean.getRouteType())) {

            // ARouterHelper.nativeRouter gets the first chance to handle route type "1"; it
            // returns true when it has handled the bean.
            if (ARouterHelper.nativeRouter(context, bean)) {
                return;
            }

            // A non-path URL that the native router did not take opens nothing.
            if (bean.getUrl().startsWith("/")) {
                ARouter.getInstance().build(bean.getUrl()).withSerializable("common_tangram", bean).withString("params", bean.getParams()).withInt("id", bean.getPageId()).navigation();
            }
        } else if ("2".equals(bean.getRouteType())) {
            navigationWeb(context, bean.getUrl());
        } else if ("3".equals(bean.getRouteType())) {
            navigationWeb(context, bean.getUrl());
        } else if ("4".equals(bean.getRouteType())) {
            // Params are expanded with user data before being passed as the React Native screen's
            // data string.
            if (!TextUtils.isEmpty(bean.getParams())) {
                bean.setParams(ARouterHelper.getParams(bean.getParams()));
            }

            ARouter.getInstance().build("/app/ReactNativeActivity")
                    .withString("url", bean.getUrl())
                    .withSerializable("title", bean.getMainName())
                    .withString("data", bean.getParams())
                    .navigation();
        }
    }


    /**
     * Returns true only when the same non-empty id repeats within DIFF ms of the last accepted
     * tap; blocked taps do not refresh the stored time. E.g. "A" at 10,000 is accepted, "A" at
     * 10,600 is blocked (600 < 1000), and "A" at 11,200 is accepted (1,200 ms after 10,000).
     */
    public static boolean isFastDoubleClick(String buttonId) {
        // Items without an id are never debounced and leave the stored state untouched.
        if (TextUtils.isEmpty(buttonId)) {
            return false;
        }
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId.equals(buttonId) && 0 < lastClickTime && timeD < DIFF) {
            return true;
        }
        // Only accepted taps update the state, so a different id always passes and becomes the new
        // reference.
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
