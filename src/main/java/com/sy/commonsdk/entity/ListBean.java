package com.sy.commonsdk.entity;

public class ListBean<T> implements java.io.Serializable {
}
