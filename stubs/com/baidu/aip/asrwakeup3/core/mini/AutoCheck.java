// Stand-in for the Baidu speech demo core's AutoCheck, which checks the recognizer's parameters and environment and
// then sends its Handler a message (what 100, obj this AutoCheck). Here the check always finds the one thing the
// stand-in recognizer lacks: its engine.
package com.baidu.aip.asrwakeup3.core.mini;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

public class AutoCheck {
    private final Handler handler;
    private String errorMessage = "";

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            errorMessage = "speech recognition engine not available";
        }
        handler.sendMessage(Message.obtain(handler, 100, this));
    }

    public synchronized String obtainErrorMessage() {
        return errorMessage;
    }
}
