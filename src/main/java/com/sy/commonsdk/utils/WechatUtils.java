/*
 * Reports whether the package com.tencent.mm is installed by asking PackageManager for its info;
 * NameNotFoundException means it is absent and gives false.
 */
package com.sy.commonsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class WechatUtils {

    private WechatUtils() {
    }

    public static boolean isWeChatAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
