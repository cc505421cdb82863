package com.sy.commonsdk.utils.subutil;

public class CoordinateUtils implements java.io.Serializable {
}
