package com.sy.commonsdk.utils;

public class MyImageGetter implements java.io.Serializable {
}
