package com.sy.commonsdk.utils;

public class SimpleTextWatcher implements java.io.Serializable {
}
