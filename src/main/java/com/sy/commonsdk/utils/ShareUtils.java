package com.sy.commonsdk.utils;

public class ShareUtils implements java.io.Serializable {
}
