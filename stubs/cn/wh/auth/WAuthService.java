// Stand-in for the cn.wh.auth SDK, which hands an identity authorisation over to the separate
// "network identity" app and returns its result. That app is not on this device and cannot be
// reached, so every request ends with C0412002, the code with which the callers tell the user to
// install it. No auth data is ever made up.
package cn.wh.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.wh.auth.bean.AuthResult;
import cn.wh.auth.bean.WParams;

public class WAuthService {

    public static final String CODE_APP_NOT_INSTALLED = "C0412002";

    public WAuthService(Activity activity, WParams params) {
    }

    public void getAuthResult(AuthResultCallback callback) {
        AuthResult result = new AuthResult(CODE_APP_NOT_INSTALLED, "未检测到网络身份认证应用", null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public interface AuthResultCallback {
        void onResult(AuthResult result);
    }
}
