package com.sy.commonsdk.core;

public class ResponseErrorListenerImpl implements java.io.Serializable {
}
