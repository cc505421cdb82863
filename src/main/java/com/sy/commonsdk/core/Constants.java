package com.sy.commonsdk.core;

public class Constants implements java.io.Serializable {
    public static class HtmlConstants {}
}
