package com.sy.commonsdk.entity;

public class UserTokenBean implements java.io.Serializable {
}
