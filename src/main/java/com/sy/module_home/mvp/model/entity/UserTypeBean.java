/*
 * Carries the isVip flag from getUserType; it reads 0 until set.
 */
package com.sy.module_home.mvp.model.entity;

public class UserTypeBean {

    private int isVip;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
