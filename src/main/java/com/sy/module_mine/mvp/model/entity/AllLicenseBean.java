/*
 * Carries one licence type's name, code and isMechanism value through plain getters and setters.
 * Its fields are Strings and an int, so Java object serialisation can write it.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * A licence type that can be bound.
 */
public class AllLicenseBean implements Serializable {
    private String licenseName;
    private String licenseCode;
    /**
     * Held as an int, so it reads 0 rather than null when never set.
     */
    private int isMechanism;

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public int getIsMechanism() {
        return isMechanism;
    }

    public void setIsMechanism(int isMechanism) {
        this.isMechanism = isMechanism;
    }
}
