// Stand-in for the WiiAuth face-identity SDK's util.WaUtils: the names of its result broadcast and
// its version. The stand-in's version is a plain label, not a vendor release number.
package cn.weijing.sdk.wiiauth.util;

public class WaUtils {

    public static String getWaReceiverAction() {
        return "cn.weijing.sdk.wiiauth.action.AUTH_RESULT";
    }

    public static String getKeyResult() {
        return "wa_auth_result";
    }

    public static String getWaSdkVersion() {
        return "stand-in";
    }
}
