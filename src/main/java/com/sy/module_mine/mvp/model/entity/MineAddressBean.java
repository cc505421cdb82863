/*
 * Mutable record of one address: contact name and phone, region ids, postal code, default flag and
 * owner. Every field has a plain getter and setter.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * A mailing address of the user (isDefault "1" or "0").
 */
public class MineAddressBean implements Serializable {
    /**
     * Null until set, so a newly created address object has no id.
     */
    private String id;
    private String name;
    private String phone;
    private String address;
    /**
     * Stored apart from address; setting either one leaves the other unchanged, so callers must
     * keep them consistent.
     */
    private String completeAddr;
    private String postalCode;
    /**
     * A String, not a boolean. Test it by string comparison, e.g. "1".equals(getIsDefault()),
     * which also handles null.
     */
    private String isDefault;
    /**
     * The region ids are Strings, so an absent id is null rather than 0.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String userId;
    /**
     * Unlike the String ids this is an int, so it reads 0 when never set.
     */
    private int userType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompleteAddr() {
        return completeAddr;
    }

    public void setCompleteAddr(String completeAddr) {
        this.completeAddr = completeAddr;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
