package com.sy.commonsdk.entity;

public class UserInfoBean implements java.io.Serializable {
}
