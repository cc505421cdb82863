package com.sy.commonsdk.entity;

public class AuthUserInfo implements java.io.Serializable {
}
