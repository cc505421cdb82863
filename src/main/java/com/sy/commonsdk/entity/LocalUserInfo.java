package com.sy.commonsdk.entity;

public class LocalUserInfo implements java.io.Serializable {
}
