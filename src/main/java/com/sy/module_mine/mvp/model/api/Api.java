/*
 * Holds the relative paths of the server endpoints used by this module. MineService places them in
 * Retrofit's HTTP method annotations, so each value must stay a compile-time constant.
 */
package com.sy.module_mine.mvp.model.api;

/**
 * Every path begins with a slash. Retrofit therefore resolves it against the host of the base URL
 * and discards any path segment the base URL has.
 */
public interface Api {

    String MINE_SMS_SEND = "/user/common/sms/sendApp";

    String LOGIN_CHECK_SMS_CODE = "/user/common/sms/checkSmsCode";

    String MINE_UPLOAD_FILE = "/user/common/uploadFile";

    String MINE_RESET_PASSWROD = "/user/modifyPassword";

    /**
     * Used by getLicenseList as a POST whose only input, enterpriseOrPersonal, travels in the
     * query string rather than in a body.
     */
    String MINE_GET_LICENSE_LIST = "/other/elicense/getLicenseList";

    String MINE_GET_VEHICLE_CODE = "/other/elicense/getVehicleCode";

    String MINE_GET_DRIVER_CODE = "/other/elicense/getDriverCode";

    String MINE_LICENSE_BIND_MORE_LICENSE = "/other/elicense/addMoreLicense";

    String MINE_BIND_LICENSE = "/other/elicense/getElePicLicenseListForCredential";

    /**
     * Two service calls, updateLicense and bindLicenseSingle, both post a RequestBody to this same
     * path. They differ only in how the reply is typed: one returns a LicenseBean payload, the
     * other an untyped HttpResponse.
     */
    String MINE_BIND_LICENSE_SINGLE = "/other/elicense/getElePicLicenseSingle";

    String MINE_LICENSE_UNBING = "/other/elicense/elePicUnBundling";

    String MINE_LICENSE_GET_MY_LICENSE = "/other/elicense/getMyLicenseList";

    String MINE_LICENSE_GET_ALL_LICENSE = "/other/elicense/getAllLicense";

    String MINE_LICENSE_BIND_SOCIAL = "/job/bind";

    String MINE_LICENSE_BIND_FUND = "/fund/account/bind";

    String MINE_GET_WORK_INFO = "/user/apAuth/getUserBusinessInfo";

    String MINE_POST_ADD_WORK_INFO = "/user/apAuth/auUserBusinessInfo";

    String MINE_POST_WORK_LIST = "/user/apAuth/getBusinessList";

    String MINE_GET_WORK_DETAIL = "/user/apAuth/getBusinessDetails";

    String MINE_GET_QUEUE_INFO = "/user/apAuth/getQueueInfo";

    String MINE_GET_MINE_WORK_LIST = "/common/myProcessing/list";

    String MINE_GET_MINE_WORK_DETAIL = "/common/myProcessing/detail";

    String MINE_PUSH_ITEM_LICENSE = "/user/pushItemChooseLicense";

    String MINE_GET_PROVINCE_CITY_AREA = "/other/pca/getProvinceCityArea";

    String MINE_GET_IS_AUTH = "/user/apAuth/isAuth";

    String MINE_POST_ADD_AUTH = "/user/apAuth/addUserAuth";

    String MINE_POST_MATERIAL_FILE = "/user/getMaterialDetails";

    String MINE_GET_CODE = "/user/obtainAuthQrCodeWithLabel";

    String MINE_GET_AUTH_INFO = "/user/apAuth/getUserAuthInfo";

    String MINE_ENTERPRISE_CODE_RECOMMEND = "/third/cityCode/getRecommendList";

    String MINE_CODE_LICENSE_LIST = "/user/obtainMatterAllowLicenseByAuthCode";

    String MINE_GET_COLLECT_LIST = "/webplatform/restructure/favorites/list";

    String MINE_DELETE_COLLECT = "/webplatform/restructure/favorites/delete";

    String MINE_WII_AUTH = "/user/policeCertification/authReq";

    String MINE_UPDATE_INFO = "/user/info/update";

    /**
     * Both this path and MINE_UPDATE_INFO change user data. updateInfo posts a typed
     * UpdateInfoBody, while updateUserInfo posts a RequestBody the caller has already built.
     */
    String MINE_USER_USERCHANGE = "/user/userChange";

    /** 新增收货地址 **/
    String MINE_ADDRESS_ADD = "/user/address/add";

    /**
     * The query string is part of the constant itself. getAddressList therefore sends this same
     * userId value on every call and declares no parameters of its own.
     */
    String MINE_ADDRESS_LIST = "/user/address/list?userId=undefined";

    String MINE_ADDRESS_DETAIL = "/user/address/getOne";

    String MINE_ADDRESS_SAVE = "/user/address/save";

    String MINE_ADDRESS_DELETE  = "/user/address/delete";

    String MINE_USER_INFO = "/user/info/query";

    String MINE_GET_LOGOUT_USER = "/user/logOutUser";

    String MINE_SUBMIT_FEEDBACK = "/user/feedback/putFeedback";

}
