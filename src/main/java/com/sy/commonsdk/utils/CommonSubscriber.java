package com.sy.commonsdk.utils;

public class CommonSubscriber<T> implements java.io.Serializable {
}
