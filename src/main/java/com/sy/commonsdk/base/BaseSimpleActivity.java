package com.sy.commonsdk.base;

public class BaseSimpleActivity implements java.io.Serializable {
}
