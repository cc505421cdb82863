// Stand-in for the Baidu speech demo core's MessageStatusRecogListener: passes recognizer events to a Handler as
// messages whose what is the new status. The stand-in recognizer only ever ends with an error, sent as what 6
// (finished), arg2 1 (to be shown) and obj the error text, which holds "错误码：".
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.aip.asrwakeup3.core.recog.RecogResult;

public class MessageStatusRecogListener extends StatusRecogListener {
    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
        super.onAsrFinishError(errorCode, subErrorCode, descMessage, recogResult);
        if (handler != null) {
            Message message = Message.obtain(handler, status);
            message.arg2 = 1;
            message.obj = "识别失败，错误码：" + errorCode + "-" + subErrorCode + "，" + descMessage;
            handler.sendMessage(message);
        }
    }
}
