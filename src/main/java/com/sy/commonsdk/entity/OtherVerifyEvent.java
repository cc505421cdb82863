package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * Posted on tag "loginlogin_other_verify" when a gesture or fingerprint check passed; type 1 is the gesture.
 */
public class OtherVerifyEvent implements Serializable {

    private int type;

    public OtherVerifyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
