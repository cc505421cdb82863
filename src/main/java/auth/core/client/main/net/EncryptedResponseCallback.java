/*
 * Turns a signed, encrypted HTTP reply into a typed result. The body is first read as a
 * BaseGaAuthResp envelope. When its code is 0, a string built from code, data, msg, requestId and
 * timestamp is checked against the Base64 signature through JManager. If the check passes, the
 * data field is decrypted with AES/ECB/PKCS5Padding using key, and the plaintext is parsed into
 * clazz. The ResultCallback gets the parsed object or null, the raw body, and the envelope code.
 * That code is set to 10003 when the signature or decryption fails, or when the envelope can't be
 * parsed.
 */
package auth.core.client.main.net;

import android.text.TextUtils;
import android.util.Base64;

import cn.weijing.framework.gson.JsonParseException;
import cn.weijing.framework.okhttp3.Call;
import cn.weijing.framework.okhttpUtils.callback.StringCallback;
import cn.weijing.sdk.wiiauth.net.bean.resp.ga_auth.BaseGaAuthResp;
import cn.weijing.sdk.wiiauth.util.JManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import auth.core.base.common.HttpRequest;
import auth.core.client.main.json.GsonHelper;
import auth.core.client.main.net.callback.ResultCallback;

/**
 * 用于解密敏感数据
 */
public class EncryptedResponseCallback<T> extends StringCallback {

    public final ResultCallback<T> resultCallback;

    /**
     * Its platform-default bytes are used directly as the AES key, so they must be 16, 24 or 32
     * bytes long. Any other length makes cipher init throw; the exception is caught and becomes
     * code 10003.
     */
    public final String key;

    public final Class<T> clazz;

    public EncryptedResponseCallback(String key, Class<T> clazz, ResultCallback<T> callback) {
        resultCallback = callback;
        this.key = key;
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
        String encryptData = null;
        BaseGaAuthResp baseGaAuthResp = null;
        StringBuilder signStringBuilder = new StringBuilder();
        try {
            baseGaAuthResp = GsonHelper.getInstance().fromJson(httpResponse, BaseGaAuthResp.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        // A non-zero server code skips verification and decryption, so that code passes straight
        // through to onResult with a null object.
        if (baseGaAuthResp != null && baseGaAuthResp.getCode() == 0) { //验签&&解密敏感数据
            // The fields are joined as name=value& in this fixed order, for example
            // "code=0&data=X&msg=ok&requestId=r1&timestamp=5". Changing the order or format
            // changes the bytes being verified.
            signStringBuilder.append("code").append("=").append(baseGaAuthResp.getCode()).append("&");
            signStringBuilder.append("data").append("=").append(baseGaAuthResp.getData()).append("&");
            signStringBuilder.append("msg").append("=").append(baseGaAuthResp.getMsg()).append("&");
            signStringBuilder.append("requestId").append("=").append(baseGaAuthResp.getRequestId()).append("&");
            signStringBuilder.append("timestamp").append("=").append(baseGaAuthResp.getTimestamp()).append("&");
            if (signStringBuilder.length() > 0) {
                // Removes the trailing '&'. The builder is never empty at this point.
                signStringBuilder.deleteCharAt(signStringBuilder.length() - 1);
            }

            // Any result other than 1 counts as a failed signature check.
            if (JManager.getInstance().e(signStringBuilder.toString().getBytes(), Base64.decode(baseGaAuthResp.getSign(), Base64.NO_WRAP))
                    != 1) {
                baseGaAuthResp.setCode(10003);
            } else { //解密敏感数据
                try {
                    String data = baseGaAuthResp.getData();
                    // A verified reply with null data leaves encryptData null, so onResult gets a
                    // null object with code 0.
                    if (data != null) {
                        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, keySpec);
                        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
                        encryptData = new String(decrypted, StandardCharsets.UTF_8);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    baseGaAuthResp.setCode(10003);
                }
            }
        }

        // Traced: a verified, decrypted reply gives the parsed object with code 0; a failed check
        // gives null with code 10003; an unparsable envelope gives null with code 10003.
        resultCallback.onResult(!TextUtils.isEmpty(encryptData) ? GsonHelper.getInstance().fromJson(encryptData, clazz) : null,
                httpResponse, baseGaAuthResp != null ? baseGaAuthResp.getCode() : 10003);

        if (signStringBuilder.length() > 0) {
            signStringBuilder.delete(0, signStringBuilder.length());
        }
    }
}
