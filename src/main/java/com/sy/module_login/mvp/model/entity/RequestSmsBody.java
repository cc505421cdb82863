package com.sy.module_login.mvp.model.entity;

import java.io.Serializable;

/**
 * Body of the SMS code request: the phone the code is sent to.
 */
public class RequestSmsBody implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
