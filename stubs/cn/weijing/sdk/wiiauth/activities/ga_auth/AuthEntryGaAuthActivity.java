// Stand-in for the WiiAuth face-identity SDK's entry screen of a cert-token auth. The SDK's next
// step, the camera liveness check, is not here: continueAuth ends the auth for the checked cert
// token the way the stand-in service does (WiiAuthService.finishAuth) and closes the screen. A
// screen that is already finishing has reported its result, so it is not continued.
package cn.weijing.sdk.wiiauth.activities.ga_auth;

import android.app.Activity;

import cn.weijing.sdk.wiiauth.WiiAuthService;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;

public class AuthEntryGaAuthActivity extends Activity {

    public static void continueAuth(AuthEntryGaAuthActivity activity, GaAuthCheckCertTokenResp certTokenResp) {
        if (activity.isFinishing()) {
            return;
        }
        WiiAuthService.finishAuth(certTokenResp == null ? null : certTokenResp.getCertToken());
        activity.finish();
    }
}
