package com.sy.commonsdk.entity;

public class WiiUserInfoBean implements java.io.Serializable {
}
