/*
 * Plain data holder for one street-office entry: name, address, phone, type, introduction,
 * coordinates and distance. Each field has only a getter and a setter, with no logic.
 */
package com.sy.module_nearby.mvp.model.entity;

/**
 * One entry of the street-operation list (街道办).
 */
public class StreetDetailBean {

    /**
     * Is 0 until set.
     */
    private int id;
    private String name;
    private String address;
    private String phone;
    /**
     * Kept as a free-form String; this class checks no set of allowed values.
     */
    private String type;
    private String briefIntroduction;
    /**
     * Both coordinates default to 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * A whole number; nothing here fixes the unit.
     */
    private int distance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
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
