/*
 * Turns a raw string HTTP reply into a typed BaseResp subclass for a ResultCallback. The body is
 * parsed into clazz only when it is a JSON object whose retMessage and retCode are both present
 * and non-null. The parsed object, the raw body and a code are then passed to onResult. Request
 * start and transport errors are forwarded to onBefore and onFailure.
 */
package auth.core.client.main.net;

import cn.weijing.framework.gson.JsonParseException;
import cn.weijing.framework.okhttp3.Call;
import cn.weijing.framework.okhttpUtils.callback.StringCallback;
import cn.weijing.sdk.wiiauth.net.bean.resp.BaseResp;

import org.json.JSONException;
import org.json.JSONObject;

import auth.core.base.common.HttpRequest;
import auth.core.client.main.json.GsonHelper;
import auth.core.client.main.net.callback.ResultCallback;

/**
 * 接口请求回调
 */
public class BaseRespCallback<T extends BaseResp> extends StringCallback {

    public final ResultCallback<T> resultCallback;

    /**
     * Target type for Gson; it must extend BaseResp so that getRetCode can supply the result code.
     */
    public final Class<T> clazz;

    public BaseRespCallback(ResultCallback<T> callback, Class<T> clazz) {
        resultCallback = callback;
        this.clazz = clazz;
    }

    @Override
    public void onBefore(HttpRequest request, int id) {
        super.onBefore(request, id);
        resultCallback.onBefore();
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        resultCallback.onFailure(call, e);
    }

    @Override
    public void onResponse(Object response, int id) {
        String httpResponse = (String) response;
        T t = null;
        try {
            JSONObject jsonObject = new JSONObject(httpResponse);
            // Checking the envelope with org.json first keeps bodies that lack these keys from
            // being turned into half-filled objects.
            if (!jsonObject.isNull("retMessage") && !jsonObject.isNull("retCode")) {
                t = GsonHelper.getInstance().fromJson(httpResponse, clazz);
            }
        } catch (JsonParseException e) {
        } catch (JSONException e) {
        }

        // Parse exceptions above are swallowed, so malformed input ends up here with t null. For
        // example, body "abc" or "{}" gives code 10003, while a body with retCode 0 and a
        // retMessage gives that object and code 0.
        resultCallback.onResult(t, httpResponse, t != null ? t.getRetCode() : 10003);
    }
}
