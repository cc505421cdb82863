package com.sy.commonsdk.entity;

public class RequestWiiAuthBody implements java.io.Serializable {
}
