package com.sy.commonsdk.entity.database;

public class DBFileBean implements java.io.Serializable {
}
