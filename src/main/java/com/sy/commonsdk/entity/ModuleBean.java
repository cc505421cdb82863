package com.sy.commonsdk.entity;

public class ModuleBean implements java.io.Serializable {
}
