package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * A user signed in through the unified identity service: name, identity number (cid) and its type (ctype), mobile and account type; stamped with the time it was fetched. A real-name verification also answers the login token (tokenModel).
 */
public class AuthUserInfo implements Serializable {

    private String name;
    private String cid;
    private String ctype;
    private String mobile;
    private String account_type;
    private long tagTime;
    private UserTokenBean tokenModel;

    public String getName() {
        return name;
    }

    public String getCid() {
        return cid;
    }

    public String getCtype() {
        return ctype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount_type() {
        return account_type;
    }

    public long getTagTime() {
        return tagTime;
    }

    public void setTagTime(long tagTime) {
        this.tagTime = tagTime;
    }

    public UserTokenBean getTokenModel() {
        return tokenModel;
    }
}
