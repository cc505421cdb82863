// Stand-in for the Bugly crash-report SDK. Reports go to the vendor's servers, which aren't here: calls are accepted
// and dropped.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    public static void putUserData(Context context, String key, String value) {
    }
}
