// Stand-in for the WiiAuth face-identity SDK's result notifier (auth.core is the part of that SDK
// that ships in the tree): reports a failed auth for a cert token to the app, through the stand-in
// service's result listener or broadcast.
package auth.core.base.common.result;

import cn.weijing.sdk.wiiauth.WiiAuthService;

public class AuthResultNotifier {

    public static void notifyFailure(String certToken, int retCode) {
        notifyFailure(certToken, retCode, "认证失败（" + retCode + "）");
    }

    public static void notifyFailure(String certToken, int retCode, String retMessage) {
        WiiAuthService.reportAuthResult(retCode, retMessage, certToken);
    }
}
