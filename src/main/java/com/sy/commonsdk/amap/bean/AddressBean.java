/*
 * Holds one located address as plain fields: coordinates as doubles, and administrative names,
 * codes and the full address as strings. GDMapLocation.changeToAddressBean fills it from a fix.
 */
package com.sy.commonsdk.amap.bean;

import java.io.Serializable;

/**
 * 定位得到的地址（GCJ-02 经纬度与省市区街道），本地以 "AMapLocation" 保存，也按 JSON 交给网页。
 */
public class AddressBean implements Serializable {
    /**
     * The fixed stream id keeps copies written through Serializable readable after compatible
     * field changes; changing it would make earlier copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The coordinates default to 0.0 when never set, so an unset bean cannot be told from the
     * point 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * The string fields stay null unless a setter stores a value.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String cityCode;
    private String adCode;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
