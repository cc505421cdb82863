package com.sy.commonsdk.utils;

public class RxUtil implements java.io.Serializable {
}
