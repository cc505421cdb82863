package com.sy.module_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Asks the server to send an SMS code to the phone.
 */
public class RequestSmsBody implements Serializable {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
