package com.sy.commonsdk.entity;

public class LicenseBean implements java.io.Serializable {
}
