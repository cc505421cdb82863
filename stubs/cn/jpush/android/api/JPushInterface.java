// Stand-in for the JPush push SDK. Push needs the vendor's servers, which aren't here: calls are accepted, and a tag
// change is answered through its callback on the main looper with code 0 and the tags as set (none for null).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        Set<String> set = tags == null ? Collections.emptySet() : new LinkedHashSet<>(tags);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.gotResult(0, null, set);
            }
        });
    }
}
