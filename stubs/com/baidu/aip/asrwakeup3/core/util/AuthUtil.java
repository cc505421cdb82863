// Stand-in for the Baidu speech demo core's AuthUtil: the app's credentials for the recognizer. None were issued for
// this build, so there are none.
package com.baidu.aip.asrwakeup3.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthUtil {
    private AuthUtil() {
    }

    public static Map<String, Object> getParam() {
        return new LinkedHashMap<>();
    }
}
