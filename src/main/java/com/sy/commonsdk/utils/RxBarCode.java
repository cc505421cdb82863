package com.sy.commonsdk.utils;

public class RxBarCode implements java.io.Serializable {
    public static class Builder {}
}
