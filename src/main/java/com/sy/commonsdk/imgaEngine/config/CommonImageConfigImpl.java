package com.sy.commonsdk.imgaEngine.config;

public class CommonImageConfigImpl implements java.io.Serializable {
}
