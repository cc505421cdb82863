/*
 * Plain data holder for one professional-service entry: name, address, region, info, coordinates
 * and distance. Each field has only a getter and a setter, with no checks, and unset strings stay
 * null.
 */
package com.sy.module_nearby.mvp.model.entity;

/**
 * One entry of the professional-service list (办事大厅).
 */
public class ProfessionalDetailBean {

    /**
     * Is 0 until set.
     */
    private int id;
    private String name;
    private String address;
    private String region;
    private String info;
    /**
     * Both coordinates default to 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * An int with no unit fixed here.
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
