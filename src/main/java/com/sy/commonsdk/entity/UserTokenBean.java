package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The login result, kept by DataHelper under the class name; a non-empty accessToken means logged in.
 */
public class UserTokenBean implements Serializable {

    private String accessToken;
    private String phone;
    private String realName;
    private String idCard;

    public String getAccessToken() {
        return accessToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
