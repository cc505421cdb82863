package com.bratetia.auth.core;

import android.content.Context;

/**
 * describe the surrounding context of bridge.
 */
public interface BridgeSource {
    //字符串描述，例如H5上下文中，表示URL的Host部分
    String sourceHost();

    //事件发送器
    EventSender eventSender();

    //android 上下文，比如android webview 的上下文
    Context context();

    //事件控制器
    EventController eventController();

    //ui控制器
    UiController uiController();
}
