/*
 * Generates a new symmetric key for every request, replacing any clientKey restored from cache,
 * and stops the chain with an error response if generation returns nothing or throws; resume
 * passes the result through unchanged.
 */
package com.galtaria.http.gwin.interceptors;

import android.text.TextUtils;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.encrypt.AesCrypto;
import com.galtaria.http.gwin.GwInClient;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.util.PaymentLog;

//生成对称密钥
public class KeyGenInterceptor implements Interceptor<GwInRequest, GwInResponse> {

    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        GwInRequest gwRequest = chain.getBox().getValue();

        try {
            // EncryptInterceptor hex-decodes this value before RSA-encrypting it, so the generated
            // key has to be hex text.
            gwRequest.clientKey = AesCrypto.generateKey();
            if (TextUtils.isEmpty(gwRequest.clientKey)) {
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
        chain.finish(chain.getResponse());
    }
}
