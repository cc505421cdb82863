// Stand-in for the WiiAuth face-identity SDK's request result callback (auth.core is the part of
// that SDK that ships in the tree).
package auth.core.client.main.net.callback;

import cn.weijing.framework.okhttp3.Call;

public abstract class ResultCallback<T> {

    public void onBefore() {
    }

    public abstract void onResult(T t, String response, int errCode);

    public abstract void onFailure(Call call, Exception e);
}
