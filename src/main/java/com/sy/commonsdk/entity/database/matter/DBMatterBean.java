package com.sy.commonsdk.entity.database.matter;

public class DBMatterBean implements java.io.Serializable {
}
