package com.galtaria.scan.web;

import com.galtaria.scan.web.user.LoginCallback;
import com.galtaria.scan.web.user.RefreshSessionKeyCallback;

import org.json.JSONObject;

/**
 * 国际的方法中 (获取设备信息 user信息 )
 */
public interface BestInternationalBridgeService {

    /**
     * 设备信息
     */
    String getDeviceAttribute();

    /**
     * 刷新sessionKey
     *
     * @param callback
     */
    void refreshSessionKey(RefreshSessionKeyCallback callback);

    /**
     * 用户信息
     */
    JSONObject getUserInfo();

    /**
     * 登录
     *
     * @param callback
     */
    void login(LoginCallback callback);

    /**
     * 离线二维码
     */
    String getOfflineQRCode();

    /**
     * 语言
     */
    String getCurrentLanguage();
}
