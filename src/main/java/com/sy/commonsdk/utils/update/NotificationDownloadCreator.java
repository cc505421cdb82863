package com.sy.commonsdk.utils.update;

public class NotificationDownloadCreator implements java.io.Serializable {
}
