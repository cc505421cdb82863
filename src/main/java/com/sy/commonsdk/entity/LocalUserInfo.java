package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * Quick login set up on this device for the account with mobile: type 1 fingerprint, 2 gesture (with the gesture), 0 none.
 */
public class LocalUserInfo implements Serializable {

    private int type;
    private String mobile;
    private String gesture;

    public LocalUserInfo(int type, String mobile) {
        this.type = type;
        this.mobile = mobile;
    }

    public LocalUserInfo(int type, String mobile, String gesture) {
        this.type = type;
        this.mobile = mobile;
        this.gesture = gesture;
    }

    public int getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGesture() {
        return gesture;
    }
}
