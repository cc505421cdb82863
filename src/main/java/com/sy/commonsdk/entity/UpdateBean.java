package com.sy.commonsdk.entity;

public class UpdateBean implements java.io.Serializable {
    public static class DataBean {}
}
