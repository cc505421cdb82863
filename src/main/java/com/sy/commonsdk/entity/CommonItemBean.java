package com.sy.commonsdk.entity;

public class CommonItemBean implements java.io.Serializable {
}
