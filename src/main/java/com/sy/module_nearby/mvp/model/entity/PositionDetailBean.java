/*
 * Plain data holder for one position entry: placing point, layout address, region, introduction,
 * coordinates and distance. Each field has only a getter and a setter. Unlike the government and
 * street entries, it carries no phone number.
 */
package com.sy.module_nearby.mvp.model.entity;

/**
 * One entry of the position list (政务一体机).
 */
public class PositionDetailBean {

    /**
     * Is 0 until set.
     */
    private int id;
    private String placingPoint;
    private String layoutAddress;
    private String region;
    private String briefIntroduction;
    /**
     * Both coordinates default to 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * An int; this class states no unit.
     */
    private int distance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlacingPoint() {
        return placingPoint;
    }

    public void setPlacingPoint(String placingPoint) {
        this.placingPoint = placingPoint;
    }

    public String getLayoutAddress() {
        return layoutAddress;
    }

    public void setLayoutAddress(String layoutAddress) {
        this.layoutAddress = layoutAddress;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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
