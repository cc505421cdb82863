package com.sy.commonsdk.event;

import java.io.Serializable;

/**
 * Posted on tag "loginlogin": type 1 carries the code of a WeChat sign-in.
 */
public class LoginEvent implements Serializable {

    private int type;
    private String data;

    public LoginEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
