package com.sy.commonsdk.sdk.esscs;

public class SignUtil implements java.io.Serializable {
    public static class CallBackNet {}
}
