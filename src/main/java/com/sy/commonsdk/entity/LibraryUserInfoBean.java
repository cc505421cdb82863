package com.sy.commonsdk.entity;

public class LibraryUserInfoBean implements java.io.Serializable {
}
