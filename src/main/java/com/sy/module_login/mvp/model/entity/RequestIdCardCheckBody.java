/*
 * A plain bean holding a name and an ID card number. LoginService.checkIdCard posts it as the JSON
 * body of the ID card check.
 */
package com.sy.module_login.mvp.model.entity;

import java.io.Serializable;

/**
 * Body of the real-name check: name and ID number.
 */
public class RequestIdCardCheckBody implements Serializable {

    private String name;
    private String idCard;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
