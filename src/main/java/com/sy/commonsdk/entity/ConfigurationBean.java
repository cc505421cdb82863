package com.sy.commonsdk.entity;

public class ConfigurationBean implements java.io.Serializable {
}
