package com.sy.commonsdk.utils;

public class GlideEngine implements java.io.Serializable {
}
