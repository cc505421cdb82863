package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Profile fields to change; a field left null is not changed.
 */
public class UpdateInfoBody implements Serializable {
    private String name;
    private String photoUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
