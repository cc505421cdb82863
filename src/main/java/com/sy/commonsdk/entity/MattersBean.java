package com.sy.commonsdk.entity;

public class MattersBean implements java.io.Serializable {
}
