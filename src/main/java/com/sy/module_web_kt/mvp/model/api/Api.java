package com.sy.module_web_kt.mvp.model.api;

/**
 * 网络地址管理类
 */

public interface Api {
    //-------------------------------------用户-----------------------------------------------------------------------//
    /** 获取认证*/
    String LOGIN_WII_AUTH = "/user/policeCertification/authReq";
}
