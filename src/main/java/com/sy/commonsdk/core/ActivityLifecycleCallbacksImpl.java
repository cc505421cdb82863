package com.sy.commonsdk.core;

public class ActivityLifecycleCallbacksImpl implements java.io.Serializable {
}
