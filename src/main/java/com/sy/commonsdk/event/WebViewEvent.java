package com.sy.commonsdk.event;

public class WebViewEvent implements java.io.Serializable {
}
