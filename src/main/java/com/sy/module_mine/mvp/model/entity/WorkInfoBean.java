/*
 * Read-only record of one application's business info: fifteen string fields with getters and no
 * setters or constructor. Values can only come from code that writes the fields directly, such as
 * a deserializer. Implementing Serializable lets a whole record be put into a Bundle or Intent
 * extra and read back on another screen.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Business info the user gave for an application.
 */
public class WorkInfoBean implements Serializable {
    private String id;
    private String receiveNumber;
    private String itemCode;
    private String itemName;
    private String userName;
    private String idCard;
    private String companyName;
    private String enterpriseId;
    /**
     * These four names match the keys that AddressDetailPresenter.addWorkInfo sends. That method
     * fills them from an address's name, phone, address and complete address.
     */
    private String comName;
    private String comMobile;
    private String postalAddress;
    private String detailAddress;
    private String acceptanceFile;
    private String status;
    private String submitTime;

    public String getId() {
        return id;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUserName() {
        return userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getComName() {
        return comName;
    }

    public String getComMobile() {
        return comMobile;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getAcceptanceFile() {
        return acceptanceFile;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }
}
