// Stand-in for the Lansatec liveness SDK's configuration: portrait, silent, and no result page
// callback, since nothing in the app sets one. The front detect callback, which hears a cancel of
// the liveness pages, is set by a WiiAuth auth while it is under way (WiiAuthService).
package cn.lansatec.libproject;

import cn.lansatec.libproject.callback.FrontDetectCallback;
import cn.lansatec.libproject.callback.ResultPageCallback;

public class CwLiveConfig {

    private FrontDetectCallback frontDetectCallback;

    public boolean isLandscape() {
        return false;
    }

    public boolean isPlaySound() {
        return false;
    }

    public FrontDetectCallback getFrontDetectCallback() {
        return frontDetectCallback;
    }

    public void setFrontDetectCallback(FrontDetectCallback frontDetectCallback) {
        this.frontDetectCallback = frontDetectCallback;
    }

    public ResultPageCallback getResultPageCallback() {
        return null;
    }
}
