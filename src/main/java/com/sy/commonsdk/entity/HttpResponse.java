package com.sy.commonsdk.entity;

public class HttpResponse<T> implements java.io.Serializable {
}
