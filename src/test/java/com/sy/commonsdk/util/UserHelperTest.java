/*
 * Checks UserHelper's login and verification flags against beans written with DataHelper. A saved
 * token with a non-empty accessToken counts as logged in, only isCertify 1 counts as verified, and
 * logout clears the login. Each test first expects false, so it assumes nothing is stored when it
 * begins.
 */
package com.sy.commonsdk.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserHelperTest {

    private static void save(Class<?> type, String json) {
        // The cast needs the parsed bean to be Serializable; otherwise it throws
        // ClassCastException before anything is saved.
        DataHelper.saveDeviceData(Utils.getApp(), type.getName(), (java.io.Serializable) new Gson().fromJson(json, type));
    }

    @Test
    public void aStoredTokenLogsIn() {
        assertFalse(UserHelper.isLogin());
        save(UserTokenBean.class, "{\"accessToken\":\"\"}");
        assertFalse(UserHelper.isLogin());

        save(UserTokenBean.class, "{\"accessToken\":\"tok\"}");
        assertTrue(UserHelper.isLogin());
    }

    @Test
    public void onlyCertifyOneIsVerified() {
        assertFalse(UserHelper.isAuth());
        save(UserInfoBean.class, "{\"isCertify\":2}");
        assertFalse(UserHelper.isAuth());
        save(UserInfoBean.class, "{\"isCertify\":1}");
        assertTrue(UserHelper.isAuth());
    }

    @Test
    public void logoutForgetsTheLogin() {
        save(UserTokenBean.class, "{\"accessToken\":\"tok\"}");
        UserHelper.logout();
        assertFalse(UserHelper.isLogin());
    }
}
