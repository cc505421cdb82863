package com.sy.commonsdk.entity.module;

public class ProvinceCityAreaBean implements java.io.Serializable {
}
