package com.sy.commonsdk.util;

public class ARouterHelper implements java.io.Serializable {
}
