/*
 * Write-only request body: it has setters and no getters, and each field stays null until its
 * setter is called.
 */
package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * New password with the SMS code that proves the phone.
 */
public class RequestResetPasswordBody implements Serializable {
    private String phone;
    private String shortCode;
    private String newPassword;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
