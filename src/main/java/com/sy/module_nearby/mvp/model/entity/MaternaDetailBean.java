/*
 * Holds one maternal and infant item from the list returned by getMaternalList, read into
 * NearbyListBean<MaternaDetailBean>; it is plain fields with getters and setters and no logic.
 */
package com.sy.module_nearby.mvp.model.entity;

public class MaternaDetailBean {

    private String addressInfo;
    /**
     * Whole number only; if never set it stays 0, which reads the same as a real zero distance.
     */
    private int distance;
    private int id;
    /**
     * Latitude and longitude are doubles that default to 0.0 when never set, so an item without
     * coordinates looks like one at 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Null until set; callers showing the name should allow for that.
     */
    private String maternalInfantName;
    private String regionType;
    private String responsibleUnit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaternalInfantName() {
        return maternalInfantName;
    }

    public void setMaternalInfantName(String maternalInfantName) {
        this.maternalInfantName = maternalInfantName;
    }

    public String getResponsibleUnit() {
        return responsibleUnit;
    }

    public void setResponsibleUnit(String responsibleUnit) {
        this.responsibleUnit = responsibleUnit;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
