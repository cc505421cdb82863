// Stand-in for the JPush SDK's TagAliasCallback: the answer to a tag or alias change (code 0 means done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
