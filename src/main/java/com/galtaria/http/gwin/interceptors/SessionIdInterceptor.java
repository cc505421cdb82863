/*
 * Makes sure each request carries a session id, keeping one restored from cache and otherwise
 * generating a new one; resume passes the result through.
 */
package com.galtaria.http.gwin.interceptors;

import android.text.TextUtils;

import com.galtaria.chain.Chain;
import com.galtaria.chain.Interceptor;
import com.galtaria.http.gwin.GwInRequest;
import com.galtaria.http.gwin.GwInResponse;
import com.galtaria.util.PaymentLog;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

//生成sessionId
public class SessionIdInterceptor implements Interceptor<GwInRequest, GwInResponse> {

    @Override
    public void intercept(final Chain<GwInRequest, GwInResponse> chain) {
        GwInRequest gwRequest = chain.getBox().getValue();
        if (!TextUtils.isEmpty(gwRequest.sessionId)) {
            PaymentLog.log("GenerateSessionIdInterceptor使用缓存的sessionId " + gwRequest.sessionId);
            chain.proceed(chain.getBox());
            return;
        }
        gwRequest.sessionId = generateSessionId();
        PaymentLog.log("生成sessionId " + gwRequest.sessionId);
        chain.proceed(chain.getBox());
    }

    /**
     * Joins a 36-character UUID string, 12 random lowercase letters and the current millisecond
     * timestamp in decimal, e.g. the UUID, then qwhzmkdplbxa, then the time digits.
     */
    public static String generateSessionId() {
        String uuid = UUID.randomUUID().toString();
        String randomStr = randomLetters(12);
        long time = System.currentTimeMillis();
        return uuid + randomStr + time;
    }

    public static String randomLetters(int len) {
        String chars = "abcdefghijklmnopqrstuvwxyz";
        // SecureRandom picks each letter, with nextInt(26) returning an index from 0 to 25; len 0
        // yields an empty string and a negative len throws from the StringBuilder constructor.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    @Override
    public void resume(final Chain<GwInRequest, GwInResponse> chain) {
        chain.finish(chain.getResponse());
    }
}
