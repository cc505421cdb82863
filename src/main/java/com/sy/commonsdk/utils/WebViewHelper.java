package com.sy.commonsdk.utils;

public class WebViewHelper implements java.io.Serializable {
}
