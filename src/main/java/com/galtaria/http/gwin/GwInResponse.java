/*
 * Holds one gateway reply parsed from JSON text; parse reads every field with optString, so a
 * missing field becomes an empty string and only malformed JSON throws.
 */
package com.galtaria.http.gwin;

import org.json.JSONObject;

/**
 * gw接口响应类
 */
public class GwInResponse {
    public String code;

    public String message;

    public String result;

    public String traceId;

    public static GwInResponse parse(String response) throws Exception {
        GwInResponse gwResponse = new GwInResponse();
        JSONObject jsonObject = new JSONObject(response);
        gwResponse.code = jsonObject.optString("code");
        gwResponse.result = jsonObject.optString("result");
        gwResponse.message = jsonObject.optString("message");
        gwResponse.traceId = jsonObject.optString("traceId");
        return gwResponse;
    }

    @Override
    public String toString() {
        return "GwInResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", result='" + result + '\'' +
                ", traceId='" + traceId + '\'' +
                '}';
    }

    public boolean isSuccess() {
        // A reply counts as successful only when code is exactly the string 10000; a null code or
        // a value such as 010000 fails.
        return "10000".equals(code);
    }
}
