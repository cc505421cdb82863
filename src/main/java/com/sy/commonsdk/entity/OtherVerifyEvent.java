package com.sy.commonsdk.entity;

public class OtherVerifyEvent implements java.io.Serializable {
}
