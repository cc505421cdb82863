package com.sy.commonsdk.entity;

public class MineWorkListBean implements java.io.Serializable {
    public static class ListBean {}
}
