package com.sy.commonsdk.core;

public class GlobalHttpHandlerImpl implements java.io.Serializable {
}
