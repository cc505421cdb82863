package com.sy.commonsdk.entity.module;

public class CodeInfoBean implements java.io.Serializable {
    public static class LicenseListBean {}
}
