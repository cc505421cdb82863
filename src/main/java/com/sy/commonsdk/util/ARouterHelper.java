package com.sy.commonsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.sy.commonsdk.entity.CityMatterBean;
import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.ModuleBean;
import com.sy.commonsdk.entity.TangramItemBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.http.Api;
import com.sy.commonsdk.http.service.CommonService;
import com.sy.commonsdk.ktx.AnyKtxKt;
import com.sy.commonsdk.utils.CommonSubscriber;
import com.sy.commonsdk.utils.RxUtil;
import com.sy.commonsdk.utils.TangramHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The rules behind navigation: completing relative urls, filling the user's values into H5 urls and
 * reporting which matter was opened.
 */
public final class ARouterHelper {

    private static final String ACCESS_TOKEN = "${accessToken}";
    private static final String REAL_NAME = "${realName}";
    private static final String ID_CARD = "${idCard}";
    private static final String PHONE = "${phone}";
    private static final String USER_INFO = "${userInfo}";
    private static final String CC_USER_ID = "${ccUserId}";
    private static final String RD_ID = "${rdId}";
    private static final String[] USER_PARAMS = {ACCESS_TOKEN, REAL_NAME, ID_CARD, PHONE, USER_INFO};

    /**
     * Signing key of the analytics reports, the same as that of BuriedPointHelper.policyVisits.
     */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private ARouterHelper() {
    }

    /**
     * A url without a scheme ("/html/..", "html/..", "group1/..") is taken as a path on the backend,
     * Api.APP_DOMAIN; any other url and an empty one come back unchanged.
     */
    public static String checkUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        String domain = Api.APP_DOMAIN;
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return url.startsWith("/") ? domain + url : domain + "/" + url;
    }

    /**
     * True when the url carries a value of the logged-in, verified user.
     */
    public static boolean isContainsParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String param : USER_PARAMS) {
            if (url.contains(param)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the user's values into the placeholders: ${accessToken}, ${realName}, ${idCard}, ${phone},
     * ${ccUserId}, ${userInfo} (the encrypted user info the backend issued) and ${rdId} (the library
     * reader id, left in place while there is none). Values are URL-encoded; a missing one becomes "".
     */
    public static String getParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        UserTokenBean token = UserHelper.getUserToken();
        UserInfoBean info = UserHelper.getUserInfo();
        String result = url
                .replace(ACCESS_TOKEN, token == null ? "" : EncodeUtils.urlEncode(token.getAccessToken()))
                .replace(REAL_NAME, EncodeUtils.urlEncode(firstNonEmpty(info.getRealName(), token == null ? null : token.getRealName())))
                .replace(ID_CARD, EncodeUtils.urlEncode(firstNonEmpty(info.getIdCard(), token == null ? null : token.getIdCard())))
                .replace(PHONE, EncodeUtils.urlEncode(firstNonEmpty(info.getPhone(), token == null ? null : token.getPhone())))
                .replace(CC_USER_ID, EncodeUtils.urlEncode(info.getCcUserId()))
                .replace(USER_INFO, EncodeUtils.urlEncode(UserHelper.getEncryptUserInfo()));
        LibraryUserInfoBean library = UserHelper.getLibraryUserInfoBean();
        if (!TextUtils.isEmpty(library.getRdid())) {
            result = result.replace(RD_ID, EncodeUtils.urlEncode(library.getRdid()));
        }
        return result;
    }

    private static String firstNonEmpty(String first, String second) {
        return !TextUtils.isEmpty(first) ? first : second;
    }

    /**
     * The Referer for a web page from the params of a matter: a url as it is, the "referer" of a JSON
     * object, else "" (the web page then picks its own).
     */
    public static String getReferer(String referer) {
        if (TextUtils.isEmpty(referer)) {
            return "";
        }
        if (referer.startsWith("http://") || referer.startsWith("https://")) {
            return referer;
        }
        return JsonUtils.getString(referer, "referer", "");
    }

    /**
     * Native items whose url is no route path: a web address opens in the web page. Returns true when
     * it handled the item.
     */
    public static boolean nativeRouter(Context context, TangramItemBean bean) {
        String url = bean.getUrl();
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            ARouterUtils.navigationWeb(context, url, bean.getParams());
            return true;
        }
        return false;
    }

    public static TangramItemBean getTangramIten2Module(ModuleBean bean) {
        return TangramHelper.getTangramIten2Module(null, bean);
    }

    public static TangramItemBean getTangramItem2CityMatter(CityMatterBean bean) {
        TangramItemBean item = new TangramItemBean();
        item.setId(String.valueOf(bean.getItemId()));
        item.setMainName(bean.getItemName());
        item.setSubName(bean.getItemSubName());
        item.setModuleIconUrl(bean.getIconUrl());
        item.setUrl(bean.getItemUrl());
        item.setRouteType(bean.getRouteType());
        item.setParams(bean.getParams());
        return item;
    }

    /**
     * Reports the opened matter (POST Api.MATTER_VISITS), signed like the policy reports. An item without
     * a code of its own reports the service, page and module kept by BuriedPointHelper. A null item is
     * ignored.
     */
    public static void buriedPoint(TangramItemBean item) {
        if (item == null) {
            return;
        }
        BuriedPointHelper.INSTANCE.saveHandler(item);
        String id = item.getId();
        boolean isCode = id != null && id.startsWith("SHB");
        String serviceId = !TextUtils.isEmpty(item.getServiceId()) ? item.getServiceId()
                : isCode ? id : BuriedPointHelper.INSTANCE.getServiceId();
        String homePageId = !TextUtils.isEmpty(item.getHomePageId()) ? item.getHomePageId()
                : BuriedPointHelper.INSTANCE.getHomePageId();

        Map<String, Object> body = new HashMap<>();
        body.put("versionType", String.valueOf(GlobalHelper.INSTANCE.getCurrentVersion()));
        body.put("deviceType", "1");
        body.put("version", AppUtils.getAppVersionName());
        body.put("serviceId", serviceId);
        body.put("homePageId", homePageId);
        body.put("pageId", item.getPageId() != 0 ? item.getPageId() : BuriedPointHelper.INSTANCE.getPageId());
        body.put("moduleId", item.getModuleId() != 0 ? item.getModuleId() : BuriedPointHelper.INSTANCE.getModuleId());
        body.put("matterId", isCode ? null : id);
        body.put("matterName", item.getMainName());

        String signId = UUID.randomUUID().toString();
        String signTime = String.valueOf(System.currentTimeMillis());
        String signCode = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(signId + SIGN_KEY).toLowerCase()
                + EncryptUtils.encryptMD5ToString(signTime + SIGN_KEY).toLowerCase() + SIGN_KEY).toLowerCase();
        Map<String, Object> request = new HashMap<>();
        request.put("body", body);
        request.put("signId", signId);
        request.put("signTime", signTime);
        request.put("signCode", signCode);

        CommonService service = ((BaseApplication) Utils.getApp()).getAppComponent().repositoryManager()
                .obtainRetrofitService(CommonService.class);
        service.matterVisits(AnyKtxKt.toRequestBody(request))
                .compose(RxUtil.all_io())
                .subscribe(new CommonSubscriber<HttpResponse<HttpResponse>>() {
                    @Override
                    public void onNext(HttpResponse<HttpResponse> response) {
                    }
                });
    }
}
