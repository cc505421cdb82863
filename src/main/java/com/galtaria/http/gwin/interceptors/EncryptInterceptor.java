/*
 * Encrypts the outgoing payload with the per-request symmetric key and wraps that key with the
 * server's public key. On the way back it decrypts and unpacks the reply, and resume sets the
 * Response's success flag only after decryption and parsing succeed, which is what lets
 * GwInClient's callback choose onSuccess.
 */
package com.galtaria.http.gwin.interceptors;

import android.text.TextUtils;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.chain.Response;
import com.galtaria.encrypt.AesCrypto;
import com.galtaria.encrypt.RsaCrypto;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.util.PaymentLog;

import java.net.URLDecoder;
import java.nio.charset.Charset;

import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;

//加密拦截器
public class EncryptInterceptor implements Interceptor<GwInRequest, GwInResponse> {
    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        GwInRequest gwRequest = chain.getBox().getValue();
        try {
            PaymentLog.log("" + gwRequest.payload);
            //使用对称密钥加密payload
            gwRequest.encryptedData = AesCrypto.encrypt(gwRequest.payload, gwRequest.clientKey);
            //使用服务端公钥加密对称密钥
            gwRequest.encryptedKey = RsaCrypto.encrypt(Hex.decode(gwRequest.clientKey), gwRequest.serverKey);
            // clientKey is hex text, so the RSA step encrypts its decoded bytes rather than the
            // text; an empty result from either step ends the chain with an error response instead
            // of sending.
            if (TextUtils.isEmpty(gwRequest.encryptedData) || TextUtils.isEmpty(gwRequest.encryptedKey)) {
                PaymentLog.log("");
                chain.finish(GwInClient.successResult("", ""));
            } else {
                PaymentLog.log("");
                chain.proceed(chain.getBox());
            }
        } catch (Exception e) {
            e.printStackTrace();
            PaymentLog.log("");
            chain.finish(GwInClient.successResult("", ""));
        }
    }

    @Override
    public void resume(final Chain<GwInRequest, GwInResponse> chain) {
        GwInRequest gwRequest = chain.getBox().getValue();
        PaymentLog.log("" + Hex.decode(gwRequest.clientKey).length
                + "" + gwRequest.serverKey);

        Response<GwInResponse> response = chain.getResponse();
        GwInResponse gwInResponse = response.getData();
        // The code and message are copied from the gateway reply before any decryption, so a
        // failed reply reaches the callback with the server's own values.
        response.setCode(gwInResponse.code);
        response.setMessage(gwInResponse.message);

        if (gwInResponse.isSuccess()) {
            try {
                //使用对称密钥解密数据
                gwInResponse.result = AesCrypto.decrypt(gwInResponse.result, gwRequest.clientKey);
                // The decrypted text is URL-decoded with the platform default charset and only
                // then parsed as JSON.
                gwInResponse.result = URLDecoder.decode(gwInResponse.result, Charset.defaultCharset().name());
                JSONObject jsonObject = new JSONObject(gwInResponse.result);
                // When the JSON carries a true flag, result is replaced by the nested object's
                // JSON text; if that nested object is missing, the whole decoded JSON stays as
                // result.
                boolean unwrap = jsonObject.optBoolean("", false);
                if (unwrap) {
                    JSONObject innerObject = jsonObject.optJSONObject("");
                    if (innerObject != null) {
                        gwInResponse.result = innerObject.toString();
                    }
                }
                PaymentLog.log("" + gwInResponse.result);
                response.setSuccess(true);
            } catch (Exception e) {
                e.printStackTrace();
                // On any decrypt, decode or parse failure the code is overwritten and success is
                // not set here.
                response.setCode("");
            }
        } else {
            PaymentLog.log("" + gwInResponse.toString());
        }


        chain.finish(chain.getResponse());
    }
}
