package com.sy.module_home.mvp.model.entity;

/**
 * The weather service's current observation at a point; only the temperature is shown.
 */
public class WeatherBean {
    private String temp;

    public String getTemp() {
        return temp;
    }
}
