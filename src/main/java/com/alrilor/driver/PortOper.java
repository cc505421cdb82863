package com.alrilor.driver;

/**
 * 端口操作：USB 权限获准后通知设备库（libdc_mobile_mate，由 BasicOper 加载）
 */
public class PortOper {
    public static native int dc_permissions_confirm();
}
