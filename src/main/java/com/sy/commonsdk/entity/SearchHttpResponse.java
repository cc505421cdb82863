package com.sy.commonsdk.entity;

public class SearchHttpResponse implements java.io.Serializable {
}
