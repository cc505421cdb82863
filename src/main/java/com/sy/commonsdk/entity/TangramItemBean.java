package com.sy.commonsdk.entity;

public class TangramItemBean implements java.io.Serializable {
    public static class StyleBean {}
}
