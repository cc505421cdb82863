package com.galtaria.http.gwin;

/**
 * State of one gateway request as it passes the interceptor chain.
 */
public class GwInRequest {
    public String appId;
    public String url;
    /** plain business JSON */
    public String payload;
    public String sessionId;
    /** AES key, hex */
    public String clientKey;
    /** server RSA public key */
    public String serverKey;
    public String encryptedData;
    public String encryptedKey;
    /** true when the server key was fetched and the keys should be cached after success */
    public boolean needCache;
}
