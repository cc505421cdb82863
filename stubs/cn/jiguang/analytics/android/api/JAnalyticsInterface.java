// Stand-in for the JAnalytics SDK. Analytics go to the vendor's servers, which aren't here: events are accepted and
// dropped.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    private JAnalyticsInterface() {
    }

    public static void onEvent(Context context, Event event) {
    }
}
