package com.sy.commonsdk.utils;

public class BitmapUtils implements java.io.Serializable {
}
