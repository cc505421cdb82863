// Stand-in for the Lansatec liveness SDK's camera detection screen. There is no camera or detection
// engine here. Opened for a WiiAuth auth under way (cn.weijing.sdk.wiiauth.WiiAuthService), it stands
// in for the camera with a button that a person taps: the SDK then reports success for that auth's
// cert token while this screen is on top (the app closes it when it hears the result); leaving it
// cancels (711, reported to the front detect callback). Opened for nothing, the detection is
// cancelled at once (711, reported to the front detect callback when one is set) and the screen
// closes.
package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.lansatec.libproject.callback.FrontDetectCallback;
import cn.weijing.sdk.wiiauth.WiiAuthService;

public class LiveActivity extends Activity {

    public static final int CANCEL_CODE = 711;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String certToken = WiiAuthService.getPendingCertToken();
        if (certToken == null) {
            cancel();
            finish();
            return;
        }
        Button detected = new Button(this);
        detected.setId(android.R.id.button1);
        detected.setText("完成刷脸");
        detected.setOnClickListener(v -> {
            v.setEnabled(false);
            WiiAuthService.finishAuth(certToken);
        });
        FrameLayout camera = new FrameLayout(this);
        camera.addView(detected, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(camera);
    }

    @Override
    public void onBackPressed() {
        cancel();
        super.onBackPressed();
    }

    private static void cancel() {
        FrontDetectCallback callback = Builder.getCwLiveConfig().getFrontDetectCallback();
        if (callback != null) {
            callback.onLivenessCancel(CANCEL_CODE);
        }
    }
}
