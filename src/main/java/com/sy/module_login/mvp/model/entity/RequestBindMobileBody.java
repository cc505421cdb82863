package com.sy.module_login.mvp.model.entity;

import java.io.Serializable;

/**
 * Body that binds a phone, confirmed by its SMS code, to a third-party login (type and voucher).
 */
public class RequestBindMobileBody implements Serializable {

    private String phone;
    private String code;
    private String type;
    private String voucher;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
