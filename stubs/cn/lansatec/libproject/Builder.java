// Stand-in for the Lansatec liveness SDK's Builder: the shared configuration and the face images of
// the last run. There is no camera or detection engine here, so no face is ever captured and the
// images stay null.
package cn.lansatec.libproject;

import android.app.Activity;
import android.content.Intent;

public class Builder {

    public static byte[] bestFace;
    public static byte[] serverBestFace;

    private static final CwLiveConfig CW_LIVE_CONFIG = new CwLiveConfig();

    public static CwLiveConfig getCwLiveConfig() {
        return CW_LIVE_CONFIG;
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }
}
