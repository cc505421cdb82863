// Stand-in for the Lansatec liveness SDK's camera detection screen. There is no camera or detection
// engine here, so the detection is cancelled (711, reported to the front detect callback when one is
// set) and the screen closes.
package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;

import cn.lansatec.libproject.callback.FrontDetectCallback;

public class LiveActivity extends Activity {

    public static final int CANCEL_CODE = 711;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrontDetectCallback callback = Builder.getCwLiveConfig().getFrontDetectCallback();
        if (callback != null) {
            callback.onLivenessCancel(CANCEL_CODE);
        }
        finish();
    }
}
