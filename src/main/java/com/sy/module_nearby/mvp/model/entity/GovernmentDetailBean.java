/*
 * Plain data holder for one government-centre entry: name, address, phone, description,
 * coordinates and distance. Each field has a getter and a setter, and there is no logic.
 */
package com.sy.module_nearby.mvp.model.entity;

/**
 * One entry of the government-service list (政务中心).
 */
public class GovernmentDetailBean {

    /**
     * Is 0 until set.
     */
    private int id;
    private String governmentName;
    private String governmentAddress;
    private String governmentPhone;
    private String governmentInfo;
    /**
     * Latitude and longitude are separate doubles that default to 0.0. A missing pair therefore
     * reads as 0.0, 0.0 rather than as absent.
     */
    private double latitude;
    private double longitude;
    /**
     * A whole number; nothing in this class fixes its unit.
     */
    private int distance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGovernmentName() {
        return governmentName;
    }

    public void setGovernmentName(String governmentName) {
        this.governmentName = governmentName;
    }

    public String getGovernmentAddress() {
        return governmentAddress;
    }

    public void setGovernmentAddress(String governmentAddress) {
        this.governmentAddress = governmentAddress;
    }

    public String getGovernmentPhone() {
        return governmentPhone;
    }

    public void setGovernmentPhone(String governmentPhone) {
        this.governmentPhone = governmentPhone;
    }

    public String getGovernmentInfo() {
        return governmentInfo;
    }

    public void setGovernmentInfo(String governmentInfo) {
        this.governmentInfo = governmentInfo;
    }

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

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
