package com.sy.commonsdk.core;

public class FragmentLifecycleCallbacksImpl implements java.io.Serializable {
}
