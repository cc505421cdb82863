package com.sy.commonsdk.event;

public class LoginEvent implements java.io.Serializable {
}
