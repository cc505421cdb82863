// Stand-in for the WiiAuth face-identity SDK's face-detection controller. There is no detection
// engine behind it, so the licence it is given has nothing to start.
package cn.weijing.sdk.wiiauth.util.controller;

public class FaceDetectController {

    private static FaceDetectController instance;

    public static synchronized FaceDetectController getInstance() {
        if (instance == null) {
            instance = new FaceDetectController();
        }
        return instance;
    }

    public static synchronized void resetFlag() {
        instance = null;
    }

    public FaceDetectController setLivenessType(String livenessType) {
        return this;
    }

    public void initLansaTecController(String licenseStr, String licenseKey, int maxCount) {
    }
}
