package com.sy.commonsdk.utils.html;

public class GlideImageGetter implements java.io.Serializable {
}
