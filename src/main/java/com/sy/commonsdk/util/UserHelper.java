/*
 * Static helpers that read and clear the signed-in user's state, held in local storage through
 * DataHelper and keyed mostly by entity class names. The login and certification checks look up
 * the stored token or user info, and the navigation variants open the login or verification route
 * when the check fails. logout first ends the wallet SDK session and clears push tags. It then
 * removes the stored keys and finally wipes web cookies and storage through clearCache. A
 * thirty-minute window decides whether the stored Wii timestamp has gone stale.
 */
package com.sy.commonsdk.util;

import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galtaria.sdk.BestWalletSDK;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.AuthUserInfo;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.LocalUserInfo;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.entity.WiiUserInfoBean;
import com.sy.commonsdk.entity.module.CodeBean;
import com.sy.commonsdk.entity.module.EnterpriseInfoBean;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.util.Set;

public class UserHelper {
    /**
     * Thirty minutes in milliseconds (30 × 60 × 1000 = 1,800,000), compared against the elapsed
     * time in isInvalid2Wii.
     */
    private static final long DURATION = 30 * 60 * 1000L;

    /**
     * @return true：登录
     */
    public static boolean isLogin() {
        final UserTokenBean bean = (UserTokenBean) DataHelper.getDeviceData(Utils.getApp(), UserTokenBean.class.getName());
        // A stored token whose access token is null or empty counts as logged out, the same as
        // having no stored bean at all.
        return bean != null && !TextUtils.isEmpty(bean.getAccessToken());
    }

    /**
     * @return true：实名认证
     */
    public static boolean isAuth() {
        final UserInfoBean bean = (UserInfoBean) DataHelper.getDeviceData(Utils.getApp(), UserInfoBean.class.getName());
        // Only an isCertify value of exactly 1 counts as certified; any other value, or no stored
        // bean, gives false.
        return bean != null && 1 == bean.getIsCertify();
    }

    /**
     * 登录页
     */
    public static boolean isLoginAndNavigation() {
        final UserTokenBean bean = (UserTokenBean) DataHelper.getDeviceData(Utils.getApp(), UserTokenBean.class.getName());
        if (bean != null && !TextUtils.isEmpty(bean.getAccessToken())) {
            return true;
        } else {
            // The login screen opens as a side effect before false is returned, so callers should
            // simply stop their action on false rather than navigate again.
            ARouterUtils.navigation("/login/LoginActivity");
            return false;
        }
    }

    /**
     * 认证页
     */
    public static boolean isAuthAndNavigation() {
        final UserInfoBean bean = (UserInfoBean) DataHelper.getDeviceData(Utils.getApp(), UserInfoBean.class.getName());
        if (bean != null && 1 == bean.getIsCertify()) {
            return true;
        } else {
            ARouterUtils.navigation("/login/VerifiedActivity");
            return false;
        }
    }

    /**
     * @return true：已加入企业
     */
    public static boolean isAffiliatedEnterprise() {
        UserInfoBean userInfoBean = getUserInfo();
        // Goes through getUserInfo rather than reading storage directly, so a missing record
        // arrives as a fresh bean instead of null.
        return userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getEnterpriseName());
    }

    /**
     * @return true 设置了手势或者指纹登录的
     */
    public static boolean isSetOtherVerify() {
        final LocalUserInfo localUserInfo = (LocalUserInfo) DataHelper.getDeviceData(Utils.getApp(), LocalUserInfo.class.getName());
        // A non-zero type marks an alternate login method, but it only counts when its mobile
        // matches the phone on the current token, so a setting saved by another account is
        // ignored.
        return localUserInfo != null && localUserInfo.getType() != 0 && getUserToken() != null && getUserToken().getPhone().equals(localUserInfo.getMobile());
    }

    /**
     * 获取存储的加密用户信息
     */
    public static String getEncryptUserInfo() {
        return DataHelper.getStringSF(Utils.getApp(), "EncryptUserInfo");
    }


    /**
     * 退出登录、删除用户缓存
     */
    public static void logout() {
        try {
            // Any exception from the wallet SDK logout is swallowed so that the local cleanup
            // below still runs.
            BestWalletSDK.onUserLogout();
        } catch (Exception e) {
        }
        // 清除标签
        JPushInterface.setTags(Utils.getApp(), null, new TagAliasCallback() {
            // The callback ignores its result, so a failed tag clear is not reported and does not
            // stop the logout.
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
            }
        });
        // 退出登录、清除存储的参数
        DataHelper.removeSF(Utils.getApp(), "work_production_cid");
        // Keys named after entity classes are the same ones the getters below look up, so after
        // this those getters find nothing stored.
        DataHelper.removeSF(Utils.getApp(), "work_production_cookie");
        DataHelper.removeSF(Utils.getApp(), "work_production_time");
        DataHelper.removeSF(Utils.getApp(), "app_wii_last_time");
        DataHelper.removeSF(Utils.getApp(), "app_wii_last_time_city_code");
        DataHelper.removeSF(Utils.getApp(), "app_city_code_first");
        DataHelper.removeSF(Utils.getApp(), UserTokenBean.class.getName());
        DataHelper.removeSF(Utils.getApp(), UserInfoBean.class.getName());
        DataHelper.removeSF(Utils.getApp(), AuthUserInfo.class.getName());
        DataHelper.removeSF(Utils.getApp(), "mine_code");
        DataHelper.removeSF(Utils.getApp(), "wii_token");
        DataHelper.removeSF(Utils.getApp(), "EncryptUserInfo");
        DataHelper.removeSF(Utils.getApp(), LibraryUserInfoBean.class.getName());
        // Web cookies and storage are wiped last, after the stored login data has been removed.
        clearCache();
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // The sync manager instance is created first because the pre-Lollipop branch below calls
        // CookieSyncManager.getInstance().
        CookieSyncManager.createInstance(Utils.getApp());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0+
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(aBoolean -> com.jess.arms.utils.LogUtils.debugInfo("清除cookies=" + aBoolean));
            // On 5.0 and later, flush persists the removal; older versions sync through
            // CookieSyncManager in the else branch instead.
            cookieManager.flush();
        } else {
            //移除相应的cookie
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(aBoolean -> com.jess.arms.utils.LogUtils.debugInfo("清除cookies=" + aBoolean));
            CookieSyncManager.getInstance().sync();
        }
        // Web storage is cleared separately from cookies, on every API level.
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * 进程被意外清除时：重置登录状态的时间
     */
    public static void clearData2processKill() {
        // Only the two timestamps on the stored code bean are reset to 0 and saved back; the bean
        // itself stays, unlike logout, which removes "mine_code".
        final CodeBean codeBean = (CodeBean) DataHelper.getDeviceData(Utils.getApp(), "mine_code");
        if (codeBean != null) {
            codeBean.setTagTime(0L);
            codeBean.setEnterpriseTagTime(0L);
            DataHelper.saveDeviceData(Utils.getApp(), "mine_code", codeBean);
        }
        // With the last Wii time gone, the next isInvalid2Wii call reports the session as expired.
        DataHelper.removeSF(Utils.getApp(), "app_wii_last_time");
        DataHelper.removeSF(Utils.getApp(), "wii_token");
    }

    /**
     * 获取登录用信息
     *
     * @return UserTokenBean
     */
    public static UserTokenBean getUserToken() {
        // Returns null when nothing is stored, which is why isSetOtherVerify checks the result
        // before reading the phone.
        return (UserTokenBean) DataHelper.getDeviceData(Utils.getApp(), UserTokenBean.class.getName());
    }

    /**
     * 获取用户信息
     *
     * @return UserInfoBean
     */
    public static UserInfoBean getUserInfo() {
        final UserInfoBean bean = (UserInfoBean) DataHelper.getDeviceData(Utils.getApp(), UserInfoBean.class.getName());
        // Never returns null: when nothing is stored, a new empty bean is returned instead.
        return bean == null ? new UserInfoBean() : bean;
    }


    /**
     * 获取Wii用户信息
     */
    public static WiiUserInfoBean getWiiUserInfo() {
        // Unlike getUserInfo, this getter and the two that follow return null when nothing is
        // stored.
        return (WiiUserInfoBean) DataHelper.getDeviceData(Utils.getApp(), WiiUserInfoBean.class.getName());
    }

    /**
     * 获取实名认证结果信息
     *
     * @return AuthUserInfo
     */
    public static AuthUserInfo getAuthUserInfo() {
        return (AuthUserInfo) DataHelper.getDeviceData(Utils.getApp(), AuthUserInfo.class.getName());
    }

    /**
     * 获取企业信息
     */
    public static EnterpriseInfoBean getEnterpriseInfoBean() {
        return (EnterpriseInfoBean) DataHelper.getDeviceData(Utils.getApp(), EnterpriseInfoBean.class.getName());
    }

    /**
     * 获取图书馆登录用户信息
     *
     * @return LibraryUserInfoBean
     */
    public static LibraryUserInfoBean getLibraryUserInfoBean() {
        final LibraryUserInfoBean libraryUserInfoBean = (LibraryUserInfoBean) DataHelper.getDeviceData(Utils.getApp(), LibraryUserInfoBean.class.getName());
        // Uses the same empty-bean fallback as getUserInfo, so callers get a non-null object.
        return libraryUserInfoBean == null ? new LibraryUserInfoBean() : libraryUserInfoBean;
    }


    /**
     * Wii登录信息是否已过期：30分钟
     */
    public static boolean isInvalid2Wii() {
        String last_time = DataHelper.getStringSF(Utils.getApp(), "app_wii_last_time");
        // A missing or empty time counts as expired. For example, a stored 1,000,000 at a current
        // time of 2,800,000 gives an elapsed 1,800,000, which equals DURATION, so it is expired;
        // one millisecond earlier it would still be valid. A non-numeric stored value makes
        // Long.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(last_time) || DURATION <= System.currentTimeMillis() - Long.valueOf(last_time);
    }

    /**
     * 手势密码
     */
    public static boolean isSetGesture() {
        // Always returns false, whatever is stored.
        return false;
    }
}
