package com.sy.commonsdk.entity;

public class HomeEvent implements java.io.Serializable {
}
