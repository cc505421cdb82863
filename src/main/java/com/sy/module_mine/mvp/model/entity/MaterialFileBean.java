/*
 * Describes an uploaded file with a selection flag, which is its only mutable field.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * An uploaded file of the user that can be offered as an application material.
 */
public class MaterialFileBean implements Serializable {
    private String fileId;
    private String fileName;
    private String filePath;
    private String materialCode;
    private String serviceId;
    private String title;
    /**
     * Kept as a String, so any date ordering or formatting is left to the reader.
     */
    private String uploadDate;
    /**
     * Starts false. setChecked is the only setter, so every other field keeps the value it was
     * first filled with.
     */
    private boolean checked;

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
