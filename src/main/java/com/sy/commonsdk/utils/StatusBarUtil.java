package com.sy.commonsdk.utils;

public class StatusBarUtil implements java.io.Serializable {
}
