package com.sy.module_login.mvp.model.entity;

import com.sy.commonsdk.entity.UserTokenBean;

import java.io.Serializable;

/**
 * Answer of the verification that binds a new phone: the login token issued for it.
 */
public class TokenModelBean implements Serializable {

    private UserTokenBean tokenModel;

    public UserTokenBean getTokenModel() {
        return tokenModel;
    }

    public void setTokenModel(UserTokenBean tokenModel) {
        this.tokenModel = tokenModel;
    }
}
