// Stand-in for the Lansatec liveness SDK's start screen in landscape.
package cn.lansatec.libproject;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class LiveStartActivityLandscape extends LiveStartActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
