package com.sy.commonsdk.entity;

public class TabEntity implements java.io.Serializable {
}
