// Stand-in for the Lansatec liveness SDK's configuration: portrait, silent, and no callbacks, since
// nothing in the app sets any.
package cn.lansatec.libproject;

import cn.lansatec.libproject.callback.FrontDetectCallback;
import cn.lansatec.libproject.callback.ResultPageCallback;

public class CwLiveConfig {

    public boolean isLandscape() {
        return false;
    }

    public boolean isPlaySound() {
        return false;
    }

    public FrontDetectCallback getFrontDetectCallback() {
        return null;
    }

    public ResultPageCallback getResultPageCallback() {
        return null;
    }
}
