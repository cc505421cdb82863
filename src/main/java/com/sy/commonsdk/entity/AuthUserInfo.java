package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * A signed user, stamped with the time it was fetched.
 */
public class AuthUserInfo implements Serializable {

    private long tagTime;

    public long getTagTime() {
        return tagTime;
    }

    public void setTagTime(long tagTime) {
        this.tagTime = tagTime;
    }
}
