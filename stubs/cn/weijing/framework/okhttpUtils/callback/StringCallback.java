// Stand-in for the WiiAuth face-identity SDK's repackaged okhttp-utils StringCallback: the hooks its
// HTTP client calls around a request that answers with a string.
package cn.weijing.framework.okhttpUtils.callback;

import auth.core.base.common.HttpRequest;
import cn.weijing.framework.okhttp3.Call;

public abstract class StringCallback {

    public void onBefore(HttpRequest request, int id) {
    }

    public void onAfter(int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(Object response, int id);
}
