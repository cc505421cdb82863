package com.sy.module_login.mvp.model.entity;

import java.io.Serializable;

/**
 * Body of the real-name verification: the ID type, the third-party verification token, and
 * whether the current phone is to be bound to the verified identity.
 */
public class RequestAuthBody implements Serializable {

    private int type;
    private String thirdAuthToken;
    private boolean modifyPhone;
    private String phone;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThirdAuthToken() {
        return thirdAuthToken;
    }

    public void setThirdAuthToken(String thirdAuthToken) {
        this.thirdAuthToken = thirdAuthToken;
    }

    public boolean getModifyPhone() {
        return modifyPhone;
    }

    public void setModifyPhone(boolean modifyPhone) {
        this.modifyPhone = modifyPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
