package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * The library account of the user: the reader id rdid fills ${rdId} in library pages.
 */
public class LibraryUserInfoBean implements Serializable {

    private String rdid;

    public String getRdid() {
        return rdid;
    }

    public void setRdid(String rdid) {
        this.rdid = rdid;
    }
}
