package com.sy.module_login.mvp.model.api;

/**
 * Paths of the login module's requests, relative to the app's base URL.
 */
public interface Api {

    String LOGIN_SMS_SEND = "/user/common/sms/sendApp";

    String LOGIN_CHECK_SMS_CODE = "/user/common/sms/checkSmsCode";

    String LOGIN_LOGIN = "/user/login/app";

    String LOGIN_SIGN_TOKEN = "/user/login/sign";

    String LOGIN_BIND_MOBILE = "/user/login/bindMobile";

    String LOGIN_DELETE_ALIAS = "/user/push/deleteAlias";

    String LOGIN_CHECK_ID_CARD = "/user/auth/checkIdCard";

    String LOGIN_AUTH = "/user/auth/realName";

    String LOGIN_AUTH_BIND_MOBILE = "/user/auth/realNameBindMobile";
}
