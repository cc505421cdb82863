package com.sy.commonsdk.utils;

public class IdCardUtils implements java.io.Serializable {
}
