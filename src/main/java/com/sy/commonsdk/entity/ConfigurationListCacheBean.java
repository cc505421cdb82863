package com.sy.commonsdk.entity;

public class ConfigurationListCacheBean implements java.io.Serializable {
}
