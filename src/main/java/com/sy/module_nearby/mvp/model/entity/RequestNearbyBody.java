/*
 * Mutable request body with two coordinate pairs and paging. One instance can be filled field by
 * field through setters and passed to any of the list calls.
 */
package com.sy.module_nearby.mvp.model.entity;

/**
 * Request body shared by the nearby list calls: the place, the user position and the page.
 */
public class RequestNearbyBody {

    /**
     * In this pair the longitude field comes before the latitude field, the reverse of the pair
     * below, so the two are easy to swap by mistake.
     */
    private double toiletLng;
    private double toiletLat;
    private double latitude;
    private double longitude;
    /**
     * Both page and size are 0 until set; this class does not fix whether pages start at 0 or 1.
     */
    private int page;
    private int size;

    public double getToiletLng() {
        return toiletLng;
    }

    public void setToiletLng(double toiletLng) {
        this.toiletLng = toiletLng;
    }

    public double getToiletLat() {
        return toiletLat;
    }

    public void setToiletLat(double toiletLat) {
        this.toiletLat = toiletLat;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
