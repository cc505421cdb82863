package com.sy.commonsdk.entity;

import java.io.Serializable;

/**
 * Result of a face check: the certificate token and its signature that later requests carry.
 */
public class WiiUserInfoBean implements Serializable {

    private String certToken;
    private String certTokenSignature;

    public String getCertToken() {
        return certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }
}
