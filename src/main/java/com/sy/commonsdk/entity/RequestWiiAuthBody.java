package com.sy.commonsdk.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Body of the face-check request: authType "SdkRegular" (mode 66) for a resident identity card, or
 * "NiaSdkRegular" (mode 146) with the details of another identity document in niaIdInfo.
 */
public class RequestWiiAuthBody implements Serializable {

    private String authType;
    private int mode;
    private Map<String, String> niaIdInfo;

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Map<String, String> getNiaIdInfo() {
        return niaIdInfo;
    }

    public void setNiaIdInfo(Map<String, String> niaIdInfo) {
        this.niaIdInfo = niaIdInfo;
    }
}
