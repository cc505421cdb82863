// Stand-in for the cn.wh.auth SDK, which hands an identity authorisation over to the separate "network identity" app
// and returns its result. There is no such app here, so this answers as it would once the person has confirmed: code
// C0000000 with the request's own business serial (bizSeq) as the auth data that the app passes on to the CTID
// server. A request without a serial, or any request after setUserCancels(true), ends as cancelled by the person.
package cn.wh.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.wh.auth.bean.AuthData;
import cn.wh.auth.bean.AuthResult;
import cn.wh.auth.bean.WParams;

public class WAuthService {

    public static final String CODE_SUCCESS = "C0000000";
    public static final String CODE_USER_CANCEL = "C0401000";

    private static boolean userCancels;
    private final WParams params;

    public WAuthService(Activity activity, WParams params) {
        this.params = params;
    }

    /** Whether the person cancels in the identity app from now on (as a test chooses). */
    public static void setUserCancels(boolean cancels) {
        userCancels = cancels;
    }

    public void getAuthResult(AuthResultCallback callback) {
        String token = params == null ? null : params.getBizSeq();
        AuthResult result = userCancels || TextUtils.isEmpty(token)
                ? new AuthResult(CODE_USER_CANCEL, "用户取消了网络身份认证", null)
                : new AuthResult(CODE_SUCCESS, "认证成功", new AuthData(token));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public interface AuthResultCallback {
        void onResult(AuthResult result);
    }
}
