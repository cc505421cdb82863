/*
 * Exercises ARouterHelper's URL handling against values saved through DataHelper. checkUrl is
 * tried on relative and absolute addresses, and getParams fills ${...} placeholders from the saved
 * token, user info, encrypted user string and library reader record. isContainsParams decides
 * whether a URL needs a logged-in user. Tests that fill placeholders call login first, because the
 * expected values exist only once they are stored.
 */
package com.sy.commonsdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.LibraryUserInfoBean;
import com.sy.commonsdk.entity.UserInfoBean;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.commonsdk.http.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARouterHelperTest {

    /**
     * Builds the JSON by concatenation, so the arguments must not contain quotes or backslashes.
     * Each bean is saved under its class's full name, with isCertify set to 1.
     */
    private static void login(String token, String realName, String idCard, String phone) {
        UserTokenBean tokenBean = new Gson().fromJson("{\"accessToken\":\"" + token + "\",\"phone\":\"" + phone + "\"}", UserTokenBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserTokenBean.class.getName(), tokenBean);
        UserInfoBean info = new Gson().fromJson("{\"realName\":\"" + realName + "\",\"idCard\":\"" + idCard + "\",\"isCertify\":1}", UserInfoBean.class);
        DataHelper.saveDeviceData(Utils.getApp(), UserInfoBean.class.getName(), info);
    }

    @Test
    public void relativeUrlsGetTheBackendAndAbsoluteOnesStay() {
        assertEquals(Api.APP_DOMAIN + "/html/law/#/court", ARouterHelper.checkUrl("/html/law/#/court"));
        // A path without a leading slash still gets one between the domain and the path, giving
        // domain + "/group1/M00/a.png".
        assertEquals(Api.APP_DOMAIN + "/group1/M00/a.png", ARouterHelper.checkUrl("group1/M00/a.png"));
        assertEquals("https://example.org/x?a=1", ARouterHelper.checkUrl("https://example.org/x?a=1"));
    }

    @Test
    public void placeholdersAreFilledFromTheSessionAndEncoded() {
        login("tok-1", "张三", "44010619900101123X", "13812345678");
        DataHelper.setStringSF(Utils.getApp(), "EncryptUserInfo", "a+b=");

        String url = ARouterHelper.getParams("/html/x?token=${accessToken}&name=${realName}&id=${idCard}&p=${phone}&data=${userInfo}");

        // The expected values follow form encoding: 张三 becomes its UTF-8 bytes in percent form and
        // "a+b=" becomes a%2Bb%3D, while ASCII letters and digits stay as they are.
        assertEquals("/html/x?token=tok-1&name=%E5%BC%A0%E4%B8%89&id=44010619900101123X&p=13812345678&data=a%2Bb%3D", url);
    }

    @Test
    public void libraryReaderIdStaysAPlaceholderUntilThereIsOne() {
        login("tok-1", "张三", "44010619900101123X", "13812345678");
        // With no reader record saved, ${rdId} is left as written. Once a record is saved, "R 7"
        // is encoded with its space as "+".
        assertEquals("/lib?rd=${rdId}", ARouterHelper.getParams("/lib?rd=${rdId}"));

        LibraryUserInfoBean library = new LibraryUserInfoBean();
        library.setRdid("R 7");
        DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean.class.getName(), library);
        assertEquals("/lib?rd=R+7", ARouterHelper.getParams("/lib?rd=${rdId}"));
    }

    @Test
    public void onlyUserValuesMakeAUrlNeedTheLogin() {
        assertTrue(ARouterHelper.isContainsParams("/html/a?token=${accessToken}"));
        assertFalse(ARouterHelper.isContainsParams("/html/a?rd=${rdId}"));
        assertFalse(ARouterHelper.isContainsParams(null));
    }
}
