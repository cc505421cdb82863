// Stand-in for the Baidu speech demo core's MyRecognizer, a speech recognizer. Recognition needs the vendor's native
// engine, a microphone and its servers, none of which is here: each start ends on the main looper with
// onAsrFinishError and then onAsrExit, and no result.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    /** Error code: no speech engine on this device. */
    public static final int ERROR_NO_ENGINE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IRecogListener listener;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        handler.post(() -> {
            if (listener != null) {
                String desc = "speech recognition engine not available";
                listener.onAsrFinishError(ERROR_NO_ENGINE, 0, desc, new RecogResult());
                listener.onAsrExit();
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
