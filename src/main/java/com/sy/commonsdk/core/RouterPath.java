package com.sy.commonsdk.core;

public class RouterPath implements java.io.Serializable {
}
