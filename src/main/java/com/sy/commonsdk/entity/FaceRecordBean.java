package com.sy.commonsdk.entity;

public class FaceRecordBean implements java.io.Serializable {
}
