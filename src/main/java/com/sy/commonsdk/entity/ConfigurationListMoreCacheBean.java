package com.sy.commonsdk.entity;

public class ConfigurationListMoreCacheBean implements java.io.Serializable {
}
